/*
 * Drives MultiReceiver.onReceive with two kinds of broadcast. A connectivity change makes the
 * receiver read the active network from ConnectivityManager and store a code in a
 * NetworkTypeTracker. An intent carrying event_name and event_args extras becomes an event on the
 * given AnalyticsClient.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import analytics.AnalyticsClient;

import java.util.ArrayList;
import java.util.List;

import network.NetworkTypeTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MultiReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets the shadow's active network and delivers one CONNECTIVITY_CHANGE to a new receiver with
     * a fresh tracker. It returns the stored code, so no call sees an earlier call's value.
     */
    private int networkTypeFor(NetworkInfo active) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(active);
        NetworkTypeTracker tracker = new NetworkTypeTracker();
        new MultiReceiver(tracker).onReceive(context, new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        return tracker.networkType;
    }

    private static NetworkInfo connected(int type, int subtype) {
        // Builds a connected, available NetworkInfo for the given transport type and mobile
        // subtype.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
    }

    @Test
    public void connectivityChangeMapsTheActiveNetworkToItsTypeCode() {
        // Observed mapping: Wi-Fi gives 2, EDGE mobile gives 3, UMTS mobile gives 4, Bluetooth
        // gives 8, and no active network gives 1. The two mobile cases differ only by subtype.
        assertEquals(2, networkTypeFor(connected(ConnectivityManager.TYPE_WIFI, 0)));
        assertEquals(3, networkTypeFor(connected(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE)));
        assertEquals(4, networkTypeFor(connected(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS)));
        assertEquals(8, networkTypeFor(connected(ConnectivityManager.TYPE_BLUETOOTH, 0)));
        assertEquals(1, networkTypeFor(null));
    }

    @Test
    public void boltsBroadcastTracksTheEventWithItsArguments() throws Exception {
        List<String> tracked = new ArrayList<>();
        AnalyticsClient client = new AnalyticsClient() {
            @Override
            public void trackEvent(String eventName, JSONObject properties, boolean isAutomaticEvent) {
                tracked.add(eventName + " " + properties);
            }
        };
        Bundle args = new Bundle();
        args.putString("target", "home");
        Intent intent = new Intent().putExtra("event_name", "al_nav_in").putExtra("event_args", args);
        new MultiReceiver(99, client).onReceive(context, intent);
        // The tracked name gains a "$" prefix, and the event_args Bundle becomes the JSON
        // properties.
        assertEquals(List.of("$al_nav_in {\"target\":\"home\"}"), tracked);
    }
}
