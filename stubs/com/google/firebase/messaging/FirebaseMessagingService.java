// Stand-in for Firebase Messaging: FirebaseMessagingService; there is no push server, so a message reaches c(q_2) only through its caller.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oa.q_2;

public abstract class FirebaseMessagingService extends Service {
    /** onMessageReceived */
    public void c(q_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
