// Stand-in for Play Core: the task that merges a state update into the session states (kind 24) and tells whether anything changed.
package k4;

import android.os.Bundle;
import app.support2.r0_2;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class e_2 implements Callable<Boolean> {
    public final r0_2 x;
    public final int y;
    public final Bundle z;

    public e_2(r0_2 states, int kind, Bundle updates) {
        x = states;
        y = kind;
        z = updates;
    }

    @Override
    public final Boolean call() {
        boolean changed = false;
        for (String key : z.keySet()) {
            Object value = z.get(key);
            if (!Objects.equals(value, x.a.get(key))) {
                changed = true;
            }
        }
        x.a.putAll(z);
        return changed;
    }
}
