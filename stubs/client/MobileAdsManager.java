// Stand-in for Google Mobile Ads: MobileAds' initialisation state; initialising completes at once and tells the queued listeners.
package client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import logging.AdsLog;

import request.RequestConfig;

public final class MobileAdsManager {
    private static MobileAdsManager instance;
    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public AdsService settingManager;
    public final RequestConfig requestConfiguration = new RequestConfig();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    /** The state of each mediation adapter; there are none. */
    public Map<String, Object> getInitStatus() {
        return Collections.emptyMap();
    }

    public void loadSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new AdsService();
        }
    }

    public void initialize(Context context) {
        settingManager.initialize();
    }

    /** MobileAds.initialize(context, listener): the listener is told once initialisation is done. */
    public void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            if (isInitialized) {
                listener.onInitializationComplete(getInitStatus());
                return;
            }
            initListeners.add(listener);
            if (isInitializing) {
                return;
            }
            isInitializing = true;
        }
        synchronized (settingManagerLock) {
            try {
                loadSettingManager(context);
                settingManager.setInitListener(new InitListener(this));
            } catch (RemoteException e) {
                AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            // Initialising ends on this calling thread before the method returns, so the listener
            // runs within this call; the real SDK completes later, through its service.
            initialize(context);
        }
    }
}
