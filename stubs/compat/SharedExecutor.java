// Stand-in for AndroidX Lifecycle: the arch executors; kind 0 runs on the main thread, others on the disk threads.
package compat;

import java.util.concurrent.Executor;

public final class SharedExecutor implements Executor {
    public final int kind;

    public SharedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        if (kind == 0) {
            executor.postToMain(runnable);
        } else {
            executor.mainHandlerHolder.diskIO.execute(runnable);
        }
    }
}
