// Stand-in for Media3 ExoPlayer: HandlerWrapper over an android.os.Handler.
package k1;

import android.os.Handler;

public final class y_2 {
    public final Handler a;

    public y_2(Handler handler) {
        a = handler;
    }

    public static x_2 b() {
        // New each call; Media3 reuses pooled message objects.
        return new x_2();
    }

    public final x_2 a(int what, Object obj) {
        x_2 message = b();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public final boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
