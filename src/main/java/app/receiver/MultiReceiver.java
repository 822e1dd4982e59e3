/*
 * Turns one BroadcastReceiver class into many receivers: the int kind chosen at construction picks
 * which branch of onReceive runs, and target holds the object that branch casts and drives.
 * Branches cover network-type detection, device charging, battery and storage state, screen and
 * user presence, fan-out to registered receivers, a one-shot sync trigger and analytics event
 * forwarding. Kinds 1 and 10 share one mapping from the active network to an int code and differ
 * only in where the code is stored. For kind 12, registerConnectivityReceiver must be called
 * first; the receiver then unregisters itself the first time its condition holds.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import analytics.AnalyticsClient;
import app.broadcast.ReceiverRegistrar;
import connectivity.ConnectivityListener;
import dispatch.ReceiverRegistry;
import dispatch.ScreenState;
import logging.Logger;
import logging.LoggerFacade;
import network.DeviceInfo;
import network.NetworkTypeTracker;
import network.TelephonyListener;
import state.StateListener;
import state.StateReader;
import tracking.BatteryState;
import tracking.ChargingState;
import tracking.DeviceStateTracker;
import tracking.StorageState;

import com.google.android.gms.internal.ads.da_2;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.v8_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

// One receiver class whose behaviour on a broadcast is selected by kind
public final class MultiReceiver extends BroadcastReceiver {
    public static final int KIND_NONE = 0;
    /**
     * Selects the onReceive branch; any value above 12 falls to the analytics branch.
     */
    public int kind;
    /**
     * Must match the type that kind's branch casts to, or onReceive throws ClassCastException;
     * kind 12 sets it to null after firing so later broadcasts do nothing.
     */
    public Object target;

    public MultiReceiver(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind to 12, so this receiver is meant to be paired with registerConnectivityReceiver.
     */
    public MultiReceiver(mt messagingTemp) {
        super();
        this.kind = 12;
        this.target = messagingTemp;
    }

    public MultiReceiver(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    public MultiReceiver(NetworkTypeTracker tracker) {
        this(1, tracker);
        this.kind = 1;
    }

    public MultiReceiver(StateListener listener) {
        this(3, listener);
        this.kind = 3;
    }

    /**
     * Registers this receiver for connectivity-change broadcasts on the context returned by a() of
     * the kind-12 target; calling it with any other target type throws ClassCastException.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        mt task = (mt) this.target;
        task.a().registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                ChangeHandler handler = (ChangeHandler) this.target;
                handler.onChange();
                return;
            }
            // Worked example: a connected network of type 0 with subtype 13 maps to 5, type 1 maps
            // to 2, and a network that is present but not connected maps to 1.
            case 1: {
                NetworkTypeTracker tracker = (NetworkTypeTracker) this.target;
                // A null manager leaves the code at 0, the same value a SecurityException
                // produces.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type code, 0 when unknown
                int result = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int networkType = networkInfo.getType();
                            int subType;
                            switch (networkType) {
                                case 1: {
                                    result = 2;
                                    break;
                                }
                                case 6: {
                                    result = 5;
                                    break;
                                }
                                case 9: {
                                    result = 7;
                                    break;
                                }
                                case 0:
                                case 4:
                                case 5: {
                                    subType = networkInfo.getSubtype();
                                    switch (subType) {
                                        case 1:
                                        case 2: {
                                            result = 3;
                                            break;
                                        }
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17: {
                                            result = 4;
                                            break;
                                        }
                                        case 13: {
                                            result = 5;
                                            break;
                                        }
                                        case 18: {
                                            result = 2;
                                            break;
                                        }
                                        case 20: {
                                            // Subtype 20 yields 9 only on SDK 29 and up; on older
                                            // levels result stays at its initial 0.
                                            if (DeviceInfo.sdkLevel >= 29) {
                                                result = 9;
                                            }
                                            break;
                                        }
                                        default: {
                                            result = 6;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                // Any connected type not listed above, for example 7, maps to 8.
                                default: {
                                    result = 8;
                                    break;
                                }
                            }
                        } else {
                            result = 1;
                        }
                    } catch (SecurityException securityException) {
                        result = 0;
                    }
                }
                // On SDK 31 and up a code of 5 is not stored directly: a TelephonyListener built
                // around the tracker is registered on the main executor and then removed, and any
                // RuntimeException along the way stores 5 instead.
                if (DeviceInfo.sdkLevel >= 31 && result == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        TelephonyListener listener = new TelephonyListener(0, tracker);
                        Executor executor = context.getMainExecutor();
                        telephonyManager.registerTelephonyCallback(executor, listener);
                        telephonyManager.unregisterTelephonyCallback(listener);
                    } catch (RuntimeException runtimeException) {
                        NetworkTypeTracker.setNetworkType(tracker, 5);
                    }
                } else {
                    NetworkTypeTracker.setNetworkType(tracker, result);
                }
                return;
            }
            case 2: {
                android.support.v4.media.EnumNameUtils.checkIsNull(this.target);
                throw null;
            }
            case 3: {
                // Skips the sticky broadcast replayed at registration, so the listener only hears
                // changes that happen after it is registered.
                if (!this.isInitialStickyBroadcast()) {
                    StateListener.onStateChanged((StateListener) this.target, StateReader.read(context, intent));
                }
                return;
            }
            case 4: {
                DeviceStateTracker tracker = (DeviceStateTracker) this.target;
                // trackerType picks the state being followed: 0 charging, 1 battery level,
                // anything else storage.
                switch (tracker.trackerType) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }
                        Logger.get().debug(ChargingState.TAG, "Received ".concat(action));
                        Boolean state;
                        // Two actions report charging and two report not charging; any other
                        // action returns without touching the tracker.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                state = Boolean.FALSE;
                                break;
                            case "android.os.action.DISCHARGING":
                                state = Boolean.FALSE;
                                break;
                            case "android.os.action.CHARGING":
                                state = Boolean.TRUE;
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                state = Boolean.TRUE;
                                break;
                            default:
                                return;
                        }
                        tracker.setState(state);
                        break;
                    }
                    case 1: {
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.get().debug(BatteryState.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action == null) return;
                        // BATTERY_OKAY sets true and BATTERY_LOW sets false; other actions leave
                        // the state as it was.
                        switch (action) {
                            case "android.intent.action.BATTERY_OKAY":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.BATTERY_LOW":
                                tracker.setState(Boolean.FALSE);
                                break;
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            return;
                        }
                        Logger.get().debug(StorageState.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action == null) return;
                        // Storage low sets false and storage OK sets true; other actions change
                        // nothing.
                        switch (action) {
                            case "android.intent.action.DEVICE_STORAGE_LOW":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.intent.action.DEVICE_STORAGE_OK":
                                tracker.setState(Boolean.TRUE);
                                break;
                        }
                    }
                }
                return;
            }
            case 5: {
                androidx.emoji2.text.s_2 monitor = (androidx.emoji2.text.s_2) this.target;
                // Saves the old x, recomputes it with i(), and only when the value flipped logs it
                // and passes the new value to the ConnectivityListener held in z, so repeated
                // broadcasts with no change produce no callback.
                boolean wasConnected = monitor.x;
                monitor.x = monitor.i();
                if (wasConnected != ((androidx.emoji2.text.s_2) this.target).x) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((androidx.emoji2.text.s_2) this.target).x);
                    }
                    androidx.emoji2.text.s_2 current = (androidx.emoji2.text.s_2) this.target;
                    ((ConnectivityListener) current.z).onConnectivityChanged(current.x);
                }
                return;
            }
            case 6: {
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matching and delivery both run while holding the registry's lock.
                synchronized (registry) {
                    // Collect the receivers whose filter matches, then deliver to each
                    ArrayList<BroadcastReceiver> receivers = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.filters).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            receivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    // Collecting matches first means a receiver that alters registry.filters
                    // during its onReceive does not disturb the entry iteration above.
                    int size = receivers.size();
                    for (int index = 0; index < size; index++) {
                        receivers.get(index).onReceive(context, intent);
                    }
                }
                return;
            }
            case 7: {
                String action = intent.getAction();
                // USER_PRESENT sets userPresent to true and SCREEN_OFF sets it to false; every
                // other action leaves it unchanged.
                if ("android.intent.action.USER_PRESENT".equals(action)) {
                    ((ScreenState) this.target).userPresent = true;
                    return;
                }
                action = intent.getAction();
                if (!"android.intent.action.SCREEN_OFF".equals(action)) return;
                ((ScreenState) this.target).userPresent = false;
                return;
            }
            case 8: {
                v8_2 owner = (v8_2) this.target;
                Handler handler = v8_2.J;
                owner.d();
                return;
            }
            case 9: {
                Object object = this.target;
                da_2 owner = (da_2) object;
                int mode = da_2.M;
                int code = 3;
                owner.c(code);
                return;
            }
            // Same network-code mapping as kind 1, but the SDK threshold is read from ov0.a and
            // the code is handed to sq0.d instead of a tracker.
            case 10: {
                Object object = this.target;
                sq0 observer = (sq0) object;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                int result = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            int networkType = networkInfo.getType();
                            switch (networkType) {
                                case 1: {
                                    result = 2;
                                    break;
                                }
                                case 6: {
                                    result = 5;
                                    break;
                                }
                                case 9: {
                                    result = 7;
                                    break;
                                }
                                case 0:
                                case 4:
                                case 5: {
                                    int subType = networkInfo.getSubtype();
                                    switch (subType) {
                                        case 1:
                                        case 2: {
                                            result = 3;
                                            break;
                                        }
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17: {
                                            result = 4;
                                            break;
                                        }
                                        case 13: {
                                            result = 5;
                                            break;
                                        }
                                        case 18: {
                                            result = 2;
                                            break;
                                        }
                                        case 20: {
                                            if (ov0.a >= 29) {
                                                result = 9;
                                            }
                                            break;
                                        }
                                        default: {
                                            result = 6;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                default: {
                                    result = 8;
                                    break;
                                }
                            }
                        } else {
                            result = 1;
                        }
                    } catch (SecurityException securityException) {
                        result = 0;
                    }
                }

                // As in kind 1, a code of 5 on SDK 31 and up goes through a
                // register-then-unregister TelephonyListener; a failure to get the service or to
                // register both fall back to passing 5.
                if (ov0.a >= 31 && result == 5) {
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException e) {
                        sq0.d(5, observer);
                        return;
                    }
                    telephonyManager.getClass();
                    try {
                        TelephonyListener listener = new TelephonyListener(1, observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
                        telephonyManager.unregisterTelephonyCallback(listener);
                    } catch (RuntimeException e) {
                        sq0.d(5, observer);
                    }
                } else {
                    sq0.d(result, observer);
                }
                return;
            }
            case 11: {
                ReceiverRegistrar registrar = (ReceiverRegistrar) this.target;
                registrar.onReceive(intent);
                return;
            }
            case 12: {
                mt task = (mt) this.target;
                // Fires at most once: when b() returns true it passes the target to
                // FirebaseMessaging.b with 0L, unregisters this receiver from the same context it
                // was registered on, and clears target so the null check stops any later
                // broadcast.
                if (task != null && task.b()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    mt syncTask = (mt) this.target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) syncTask.A;
                    FirebaseMessaging.b(syncTask, 0L);
                    mt current = (mt) this.target;
                    current.a().unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            default: {
                // Copies every entry of the "event_args" bundle into the properties; a key whose
                // value JSONObject rejects is logged and skipped rather than aborting the event.
                JSONObject properties = new JSONObject();
                Bundle bundle = intent.getBundleExtra("event_args");
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        try {
                            properties.put(key, bundle.get(key));
                        } catch (JSONException e) {
                            LoggerFacade.logException("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                AnalyticsClient client = (AnalyticsClient) this.target;
                // The event name gets a "$" prefix, so "opened" becomes "$opened"; a missing extra
                // yields "$null" by string concatenation.
                String eventName = "$" + intent.getStringExtra("event_name");
                // Nothing is sent while the client reports tracking disabled.
                if (!client.isTrackingDisabled()) {
                    client.trackEvent(eventName, properties, false);
                }
                return;
            }
        }
    }
}
