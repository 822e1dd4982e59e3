// Stand-in for Play Services Measurement: the parsed flag overrides (package to name to value).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class k3_2 {
    public final Map overrides;

    public k3_2(Map overrides) {
        this.overrides = overrides;
    }
}
