/*
 * Relays a broadcast's "header" and "subheader" extras to ReminderService, started as a foreground
 * service.
 */
package com.melvilor.moonie.data.reminders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, ReminderService.class);

        serviceIntent.putExtra("header", intent.getStringExtra("header"));
        serviceIntent.putExtra("subheader", intent.getStringExtra("subheader"));

        // A service started this way must call startForeground soon after, which ReminderService
        // does in onHandleIntent.
        context.startForegroundService(serviceIntent);
    }
}
