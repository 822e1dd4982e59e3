// Stand-in for Firebase Messaging: there is no messaging server, so a sync is only logged.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.internal.ads.mt;

public final class FirebaseMessaging {
    public static void b(mt task, long delaySeconds) {
        Log.d("FirebaseMessaging", "Sync in " + delaySeconds + "s skipped: no messaging server");
    }
}
