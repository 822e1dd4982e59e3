// Stand-in for Play Services Measurement: the scheduler of the measurement worker thread.
package measurement;

public class WorkerScheduler {
    public Thread worker;

    public void assertOnThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
