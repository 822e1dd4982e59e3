// Stand-in for Media3 ExoPlayer: MediaItem, the media to play.
package h1;

import android.net.Uri;

public final class m0_2 {
    public final Uri x;

    public m0_2(Uri uri) {
        x = uri;
    }
}
