// Stand-in for Play Services Base: the fragment that replays its lifecycle to late callbacks: the state it reached and its saved state.
package y6;

import android.os.Bundle;

public final class f0_2 {
    public int s0;
    public Bundle t0;
}
