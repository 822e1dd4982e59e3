// Stand-in for AndroidX Work: WorkRequest.Builder with the work spec it fills.
package work;

public abstract class RequestBuilder {
    public final Spec spec = new Spec();

    public abstract Object build();

    public static final class Spec {
        public String workerClassName;
        public long intervalDuration;
        public long initialDelay;
        public InputData input = new InputData(new java.util.HashMap());
    }
}
