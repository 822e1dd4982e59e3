// Stand-in for Play Services Sign-In: the client's sign-in callbacks, which handle a response on the client's handler.
package signinclient;

import android.os.Handler;

import signin.SignInCallbacksStub;
import signin.SignInResponse;

public abstract class SignInClientCallbacks extends SignInCallbacksStub {
    public final Handler handler;

    public SignInClientCallbacks(Handler handler) {
        this.handler = handler;
    }

    public abstract void onSignInComplete(SignInResponse response);
}
