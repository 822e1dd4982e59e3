// Stand-in for Play Services Measurement: the proxy of the install referrer service.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.ads.u9_2;

public final class z_2 extends u9_2 implements b0_2 {
    public z_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
