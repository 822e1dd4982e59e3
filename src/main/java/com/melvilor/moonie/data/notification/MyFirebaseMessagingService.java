/*
 * Turns each incoming push message into a system notification. The payload's a field must be a
 * single-character index that picks one of eight title and description string pairs, and field b
 * is appended to the title. Any other index, or one that fails to parse or is out of range, falls
 * back to the first pair. The notification is posted with the default sound on the channel named
 * by default_notification_channel_id, and a tap opens MainActivity.
 */
package com.melvilor.moonie.data.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import java.util.Objects;

import oa.p_2;
import oa.q_2;

import p7.u3_2;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void c(q_2 message) {
        String notificationTitle;
        String notificationText;
        Bundle bundle = message.x;
        // The notification part of the message is created lazily from its data bundle.
        if (message.y == null && u3_2.s(bundle)) {
            message.y = new p_2(new u3_2(bundle));
        }
        p_2 payload = message.y;
        // When the bundle yields no notification part, y stays null, so this throws
        // NullPointerException and nothing is shown.
        Objects.requireNonNull(payload);
        String text = payload.b;
        if (message.y == null && u3_2.s(bundle)) {
            message.y = new p_2(new u3_2(bundle));
        }
        p_2 payload2 = message.y;
        Objects.requireNonNull(payload2);
        String index = payload2.a;
        // A missing index also throws here, before any notification is built.
        Objects.requireNonNull(index);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a running MainActivity and finishes any activities above it in its
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // FLAG_ONE_SHOT, so the intent can be sent only once; immutable, as Android 12 requires.
            PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // Example: index "3" gives getTitles()[3] followed directly by the text, with no
            // separator. "8", "9" or "x" throw inside the try and fall back to entry 0. A
            // two-character index such as "12" skips parsing and uses entry 0 directly.
            if (index.length() == 1) {
                try {
                    notificationTitle = getTitles()[Integer.parseInt(index)] + text;
                    notificationText = getDescriptions()[Integer.parseInt(index)];
                } catch (Exception e1) {
                    try {
                        e1.printStackTrace();
                        // The fallback title gets no text appended, unlike the indexed case.
                        notificationTitle = getTitles()[0];
                        notificationText = getDescriptions()[0];
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
            } else {
                notificationTitle = getTitles()[0];
                notificationText = getDescriptions()[0];
            }
            try {
                String channelId = getString(R.string.default_notification_channel_id);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
                builder.mNotification.icon = R.drawable.logo_icon;
                builder.setContentText(notificationText);
                builder.setContentTitle(notificationTitle);
                // Auto-cancel removes the notification once the user taps it.
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                builder.setSound(soundUri);
                builder.mContentIntent = pending;

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Recreating an existing channel is a no-op.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
                // The fixed id 5 means each new message replaces the notification still shown from
                // the previous one.
                notificationManager.notify(5, builder.build());
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            }
        } catch (IllegalArgumentException e4) {
            e4.printStackTrace();
        }
    }

    public final String[] getTitles() {
        // Both arrays are rebuilt from string resources on each call and must both hold eight
        // entries, since one parsed index reads both.
        return new String[]{getString(R.string.notification_one_title),
                getString(R.string.notification_two_title),
                getString(R.string.notification_three_title),
                getString(R.string.notification_four_title),
                getString(R.string.notification_five_title),
                getString(R.string.notification_six_title),
                getString(R.string.notification_seven_title),
                getString(R.string.notification_eight_title)
        };
    }

    public final String[] getDescriptions() {
        return new String[]{getString(R.string.notification_one_description),
                getString(R.string.notification_two_description),
                getString(R.string.notification_three_description),
                getString(R.string.notification_four_description),
                getString(R.string.notification_five_description),
                getString(R.string.notification_six_description),
                getString(R.string.notification_seven_description),
                getString(R.string.notification_eight_description)
        };
    }
}
