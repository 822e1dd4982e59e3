// Stand-in for Play Services Sign-In: the runnable that hands a sign-in response to the client (kind 28).
package androidx.appcompat.widget;

import signin.SignInResponse;

import signinclient.SignInClientCallbacks;

public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public j_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((SignInClientCallbacks) target).onSignInComplete((SignInResponse) value);
    }
}
