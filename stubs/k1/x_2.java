// Stand-in for Media3 ExoPlayer: a message of a handler wrapper, sent with a().
package k1;

import android.os.Message;

public final class x_2 {
    public Message a;

    public final void a() {
        a.sendToTarget();
    }
}
