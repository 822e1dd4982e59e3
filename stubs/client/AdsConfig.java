// Stand-in for Google Mobile Ads: its flag registry; every flag keeps its default value.
package client;

import com.google.android.gms.internal.ads.ee;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object getValue(ee flag) {
            return flag.l();
        }
    }
}
