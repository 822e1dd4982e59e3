// Stand-in for Play Services Measurement: the app instance id held in memory.
package p7;

import java.util.concurrent.atomic.AtomicReference;

public final class a3_2 {
    public final AtomicReference D = new AtomicReference();
}
