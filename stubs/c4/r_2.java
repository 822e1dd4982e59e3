// Stand-in for AndroidX Work: Processor, which keeps the work items started and not yet stopped.
package c4;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public final class r_2 {
    public final Set<String> x = new HashSet<>();

    // Starts the work of the token, unless it is already running.
    public final synchronized boolean h(x_2 token, cb.c_2 runtimeExtras) {
        if (!x.add(token.x)) {
            Log.d("Processor", "Work " + token.x + " is already enqueued for processing");
            return false;
        }
        return true;
    }
}
