// Stand-in for Play Services Sign-In: the binder interface of sign-in callbacks.
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {}
