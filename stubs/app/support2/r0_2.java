// Stand-in for Play Core: the asset pack session states, changed one task at a time.
package app.support2;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class r0_2 {
    public final Bundle a = new Bundle();

    public final synchronized Object c(Callable task) {
        try {
            return task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
