// Stand-in for Play Services Tasks: the executor that runs a task's listener at once on the completing thread.
package support;

import java.util.concurrent.Executor;

public class CommonExecutor implements Executor {
    public final int kind;

    public CommonExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
