/*
 * Shows one reminder notification per intent, with the "header" and "subheader" extras as title
 * and text, on the high-importance "channel_reminder" channel. The notification is posted through
 * startForeground and then detached, and analytics events 59 and 60 are logged.
 */
package com.melvilor.moonie.data.reminders;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import analytics.Analytics;

public class ReminderService extends IntentService {
    public ReminderService() {
        super("reminder_service");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // NEW_TASK with CLEAR_TASK opens MainActivity in a fresh task, and UPDATE_CURRENT with
        // request code 0 lets every reminder reuse the same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, 
                new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // A null intent posts nothing and logs nothing.
        if (intent != null) {
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_reminder");
            builder.mNotification.icon = R.drawable.logo_icon;
            builder.mColor = getResources().getColor(R.color.colorBackgroundWindow, null);
            builder.setContentTitle(intent.getStringExtra("header"));
            builder.setContentText(intent.getStringExtra("subheader"));
            builder.setStyle(new NotificationCompat.BigTextStyle());
            builder.mPriority = Notification.PRIORITY_HIGH;
            builder.mContentIntent = contentIntent;
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.mVisibility = Notification.VISIBILITY_PUBLIC;
            // Importance 4 (high), as ReminderWorker gives the same channel; whichever creates it
            // first fixes its importance.
            NotificationChannel reminderChannel = new NotificationChannel("channel_reminder", "channel_reminder", NotificationManager.IMPORTANCE_HIGH);
            reminderChannel.enableVibration(true);
            notificationManager.createNotificationChannel(reminderChannel);
            // ReminderWorker also notifies with id 1, so a reminder from either path replaces one
            // still shown from the other.
            startForeground(1, builder.build());
            // Detached, the reminder stays shown when the service stops after this intent.
            stopForeground(STOP_FOREGROUND_DETACH);
            // Event 59 is logged for every reminder posted. Event 60 is logged only while the app
            // has at least one active notification, which need not be this one.
            Analytics.logEvent(this, 59, new String[]{"Sent"}, new String[]{"Yes"});
            if (notificationManager.getActiveNotifications().length > 0) {
                Analytics.logEvent(this, 60, new String[]{"Sent"}, new String[]{"Yes"});
            }
        }
    }
}
