// Stand-in for Play Core: an asset pack state update.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

public final class zzbn {
    public final Bundle x;

    public zzbn(Bundle state) {
        x = state;
    }
}
