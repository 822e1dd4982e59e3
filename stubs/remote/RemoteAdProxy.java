// Stand-in for Google Mobile Ads: the remote interstitial object that takes the full-screen content callback.
package remote;

import android.os.RemoteException;

public final class RemoteAdProxy {
    public ContentCallbackWrapper contentCallback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
