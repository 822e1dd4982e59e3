// Stand-in for Google Mobile Ads: AdRequest.Builder, which collects the network extras of a request.
package app.receiver;

import android.os.Bundle;

public final class t {
    public final int x;
    public final Bundle y = new Bundle();

    public t(int kind) {
        x = kind;
    }

    public final void q(Bundle extras) {
        y.putAll(extras);
    }
}
