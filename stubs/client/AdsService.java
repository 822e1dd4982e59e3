// Stand-in for Google Mobile Ads: the settings manager that runs initialisation; with no ad service behind it, initialising is done at once and adapters and request settings are not used.
package client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.uk;

public final class AdsService {
    public InitListener initListener;

    public void setInitListener(InitListener listener) throws RemoteException {
        this.initListener = listener;
    }

    public void setAdapterFactory(uk factory) throws RemoteException {
    }

    public void setRequestConfiguration(RequestConfigParcel configuration) throws RemoteException {
    }

    public void initialize() {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
