// Stand-in for Firebase Messaging: the sync task that waits for connectivity (context, messaging in A).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class mt {
    public final Context context;
    public final Object A;

    public mt(Context context, Object messaging) {
        this.context = context;
        this.A = messaging;
    }

    public final Context a() {
        return context;
    }

    public final boolean b() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
