// Stand-in for AndroidX Core: NotificationCompat.Builder, which fills a platform Notification.Builder.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public final class t {
    public final Context context;
    public final String channelId;
    /** The notification whose icon and flags are set directly. */
    public final Notification s = new Notification();
    public CharSequence title;
    public CharSequence text;
    public u_2 style;
    public Uri sound;
    /** Priority. */
    public int j;
    /** Content intent. */
    public PendingIntent g;
    /** Colour. */
    public int o;
    /** Visibility. */
    public int p;

    public t(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setContentTitle */
    public final void d(CharSequence title) {
        this.title = title;
    }

    /** setContentText */
    public final void c(CharSequence text) {
        this.text = text;
    }

    /** setStyle */
    public final void h(u_2 style) {
        this.style = style;
    }

    /** setFlag */
    public final void e(int flag, boolean on) {
        s.flags = on ? s.flags | flag : s.flags & ~flag;
    }

    /** setSound */
    public final void g(Uri sound) {
        this.sound = sound;
    }

    /** build */
    public final Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setColor(o)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setPriority(j)
                .setVisibility(p)
                .setSound(sound);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(text));
        }
        Notification notification = builder.build();
        notification.flags |= s.flags;
        return notification;
    }
}
