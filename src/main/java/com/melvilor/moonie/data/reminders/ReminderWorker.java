/*
 * Builds the reminder notification once, in the constructor, from the work input's "header" and
 * "subheader". getForegroundInfoAsync hands it over with id 1 for running in the foreground.
 * startWork creates the channel, posts the notification under the same id 1 and logs analytics
 * events 59 and 60. It then finishes with o_2 or m_2, depending on whether any notification is
 * active.
 */
package com.melvilor.moonie.data.reminders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.WorkerParameters;

import androidx.core.app.NotificationCompat;

import b4.h_2;
import b4.m_2;
import b4.o_2;
import b4.p_2;
import b4.q_2;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import g9.a_2;
import g9.b_2;

import analytics.Analytics;

public class ReminderWorker extends q_2 {
    public final Context context;
    /**
     * Built once in the constructor and shared by getForegroundInfoAsync and startWork, so both
     * show the same content.
     */
    public Notification foregroundNotification;
    public final NotificationManager notificationManager;

    public ReminderWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");

        // Same target and flags as ReminderService's content intent, so a tap from either path
        // opens MainActivity in a fresh task.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, 
                new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_reminder");
        notificationBuilder.mNotification.icon = R.drawable.logo_icon;
        notificationBuilder.mColor = context.getResources().getColor(R.color.colorBackgroundWindow, null);
        notificationBuilder.setContentTitle(getInputData().getString("header"));
        notificationBuilder.setContentText(getInputData().getString("subheader"));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        notificationBuilder.mPriority = Notification.PRIORITY_HIGH;
        notificationBuilder.mContentIntent = contentIntent;
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        notificationBuilder.mVisibility = Notification.VISIBILITY_PUBLIC;

        this.foregroundNotification = notificationBuilder.build();
    }

    @Override
    public final b_2 getForegroundInfoAsync() {
        return new a_2(new h_2(1, 0, this.foregroundNotification));
    }

    @Override
    public final b_2 startWork() {
        // The name differs from the one ReminderService uses for the same channel id. Creating an
        // existing channel updates its name, so whichever path ran last sets the label shown.
        NotificationChannel reminderChannel = new NotificationChannel("channel_reminder", "channel_for_reminders", NotificationManager.IMPORTANCE_HIGH);
        this.notificationManager.createNotificationChannel(reminderChannel);
        this.notificationManager.notify(1, this.foregroundNotification);

        Analytics.logEvent(this.context, 59, new String[]{"Sent"}, new String[]{"Yes"});

        if (this.notificationManager.getActiveNotifications().length > 0) {
            Analytics.logEvent(this.context, 60, new String[]{"Sent"}, new String[]{"Yes"});
        }

        p_2 result;
        // Any active notification of the app counts, not only id 1. This second check can disagree
        // with the one above if a notification is dismissed in between.
        if (this.notificationManager.getActiveNotifications().length > 0) {
            Log.d("worker", "success");
            result = new o_2();
        } else {
            Log.d("worker", "failure");
            result = new m_2();
        }
        return new a_2(result);
    }
}
