// Stand-in for Firebase Analytics: a scope of the measurement script engine.
package script;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

public final class Scope {
    public final Scope parent;
    public final Map values = new HashMap();
    public final Map constants = new HashMap();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public final Scope newChild() {
        return new Scope(this);
    }

    public final void declare(String name, n_2 value) {
        values.put(name, value);
    }
}
