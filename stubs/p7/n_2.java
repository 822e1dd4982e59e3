// Stand-in for Play Services Measurement: the parameters of an event.
package p7;

import android.os.Bundle;

public final class n_2 {
    public final Bundle x;

    public n_2(Bundle params) {
        x = params;
    }

    public final Bundle o() {
        return new Bundle(x);
    }
}
