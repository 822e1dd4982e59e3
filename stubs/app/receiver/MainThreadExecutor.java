// Stand-in for Play Services Tasks: the executor that runs a task's listener on the main thread.
package app.receiver;

import android.os.Handler;
import android.os.Looper;

import support.CommonExecutor;

public final class MainThreadExecutor extends CommonExecutor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(int kind) {
        super(kind);
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
