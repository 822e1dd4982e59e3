// Stand-in for Play Billing: the wrapper a named billing thread runs its task in.
package work;

public final class RunnableTask implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
