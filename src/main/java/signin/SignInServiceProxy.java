/*
 * Binds the given IBinder to the sign-in service interface descriptor through its superclass
 * constructor.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.ads.u9_2;

public final class SignInServiceProxy extends u9_2 {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 1);
    }
}
