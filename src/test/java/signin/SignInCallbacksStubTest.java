/*
 * Feeds a hand-built Binder parcel to SignInClientCallbacks.onTransact. Transaction 8 must decode
 * a SignInResponse and hand it to onSignInComplete on the given handler's looper, while
 * transaction 5 returns false.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.ResolvedAccount;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import common.ConnectionOutcome;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signinclient.SignInClientCallbacks;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksStubTest {
    @Test
    public void signInResponseReachesTheClientOnItsHandler() throws Exception {
        List<SignInResponse> responses = new ArrayList<>();
        SignInClientCallbacks callbacks = new SignInClientCallbacks(new Handler(Looper.getMainLooper())) {
            @Override
            public void onSignInComplete(SignInResponse response) {
                responses.add(response);
            }
        };
        Parcel data = Parcel.obtain();
        // The parcel holds the interface token, then the int 1, then the response as its
        // writeToParcel lays it out.
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        data.writeInt(1);
        new SignInResponse(1, new ConnectionOutcome(4), new ResolvedAccount()).writeToParcel(data, 0);
        // Rewinds so onTransact reads from the token.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // onTransact returns true at once; the response reaches the list only after the main
        // looper idles.
        assertTrue(callbacks.onTransact(8, data, reply, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, responses.get(0).version);
        assertEquals(4, responses.get(0).connectionOutcome.statusCode);
        assertNotNull(responses.get(0).resolvedAccount);
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        unknown.setDataPosition(0);
        // Transaction 5 returns false even with a valid token.
        assertFalse(callbacks.onTransact(5, unknown, reply, 0));
    }
}
