// Stand-in for Play Services Base: the base of a binder proxy, which writes its interface token and makes the call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class u9_2 implements IInterface {
    public final IBinder x;
    public final String y;
    public final int z;

    public u9_2(IBinder remote, String descriptor, int kind) {
        x = remote;
        y = descriptor;
        z = kind;
    }

    @Override
    public IBinder asBinder() {
        return x;
    }

    public final Parcel X() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(y);
        return data;
    }

    public final Parcel p0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            x.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
