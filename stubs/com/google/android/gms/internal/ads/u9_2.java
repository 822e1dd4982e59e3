// Stand-in for Play Services Base: the client side of a binder interface with its descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class u9_2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public u9_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
