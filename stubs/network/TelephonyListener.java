// Stand-in for Media3 ExoPlayer: the display-info callback that tells 5G NSA from 4G (kind 0: Media3's observer, 1: the ads copy).
package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import com.google.android.gms.internal.ads.sq0;

public final class TelephonyListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object owner;

    public TelephonyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        int networkType = override == 3 || override == 4 || override == 5 ? 10 : 5;
        if (kind == 0) {
            NetworkTypeTracker.setNetworkType((NetworkTypeTracker) owner, networkType);
        } else {
            sq0.d(networkType, (sq0) owner);
        }
    }
}
