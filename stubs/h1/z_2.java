// Stand-in for Media3 ExoPlayer: MediaItem.Builder.
package h1;

import android.net.Uri;

public final class z_2 {
    public Uri b;

    public final m0_2 a() {
        return new m0_2(b);
    }
}
