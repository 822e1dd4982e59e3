/*
 * Receives sign-in callback calls over Binder and turns each transaction code into parcel reads.
 * Only code 8, a sign-in response, is passed on. It is posted to the handler of the
 * SignInClientCallbacks subclass, so it runs on that handler's thread. The constructor registers
 * the interface descriptor that incoming calls are checked against.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.ConnectionOutcome;

import parcelreader.ParcelReader;

import signinclient.SignInClientCallbacks;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {
    public SignInCallbacksStub() {
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes up to 0xFFFFFF are interface calls and must carry the descriptor token, otherwise
        // enforceInterface throws SecurityException. Larger codes go to Binder's own handling
        // first.
        if (code <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, parcel, reply, flags)) {
            return true;
        }
        switch (code) {
            case 3:
                ConnectionOutcome connectionOutcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, ConnectionOutcome.CREATOR);
                ParcelReader.readParcelable(parcel, ActivityResultData.CREATOR);
                break;
            case 4:
            case 6:
                ParcelReader.readParcelable(parcel, Status.CREATOR);
                break;
            case 7:
                ParcelReader.readParcelable(parcel, Status.CREATOR);
                ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse signInResponse = (SignInResponse) ParcelReader.readParcelable(parcel, SignInResponse.CREATOR);
                // This cast requires the concrete subclass to be a SignInClientCallbacks. Any
                // other subclass throws ClassCastException on code 8.
                SignInClientCallbacks callbacks = (SignInClientCallbacks) this;
                callbacks.handler.post(new j_2(callbacks, 28, signInResponse));
                break;
            case 9:
                ParcelReader.readParcelable(parcel, SignInPayload.CREATOR);
                break;
            default:
                handled = false;
                break;
        }
        // Unknown codes return false without writing a reply. Handled codes write the no-exception
        // marker that the caller reads first.
        if (!handled) {
            return false;
        }
        reply.writeNoException();
        return true;
    }

    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, parcel, reply, flags);
    }
}
