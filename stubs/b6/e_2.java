// Stand-in for Google Mobile Ads: AdRequest, built from its builder.
package b6;

import android.os.Bundle;
import app.receiver.t;

public final class e_2 {
    public final Bundle x;

    public e_2(t builder) {
        x = builder.y;
    }
}
