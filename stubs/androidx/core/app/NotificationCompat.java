// Stand-in for AndroidX Core: NotificationCompat, whose Builder fills a platform Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public final class NotificationCompat {
    public static final class Builder {
        public final Context context;
        public final String channelId;
        /** The notification whose icon and flags are set directly. */
        public final Notification mNotification = new Notification();
        public CharSequence title;
        public CharSequence text;
        public BigTextStyle style;
        public Uri sound;
        public int mPriority;
        public PendingIntent mContentIntent;
        public int mColor;
        public int mVisibility;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public final void setContentTitle(CharSequence title) {
            this.title = title;
        }

        public final void setContentText(CharSequence text) {
            this.text = text;
        }

        public final void setStyle(BigTextStyle style) {
            this.style = style;
        }

        public final void setFlag(int flag, boolean on) {
            mNotification.flags = on ? mNotification.flags | flag : mNotification.flags & ~flag;
        }

        public final void setSound(Uri sound) {
            this.sound = sound;
        }

        public final Notification build() {
            // Always uses the channel constructor from API 26, whereas AndroidX also builds on
            // older platforms.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setColor(mColor)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setPriority(mPriority)
                    .setVisibility(mVisibility)
                    .setSound(sound);
            if (style != null) {
                // The expanded text is always the content text here, whereas AndroidX's
                // BigTextStyle carries its own text set through bigText().
                builder.setStyle(new Notification.BigTextStyle().bigText(text));
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    /** The expanded form that shows the whole text. */
    public static final class BigTextStyle {
    }
}
