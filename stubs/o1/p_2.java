// Stand-in for Media3 ExoPlayer: ExoPlayer.Builder: the context, and r once a player has been built from it.
package o1;

import android.content.Context;

public final class p_2 {
    public final Context a;
    public boolean r;

    public p_2(Context context) {
        a = context;
    }
}
