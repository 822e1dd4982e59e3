// Stand-in for AndroidX Work: PeriodicWorkRequest, an id and its spec.
package work;

import java.util.UUID;

public final class PeriodicRequest {
    public final UUID id = UUID.randomUUID();
    public final RequestBuilder.Spec spec;

    public PeriodicRequest(RequestBuilder.Spec spec) {
        this.spec = spec;
    }
}
