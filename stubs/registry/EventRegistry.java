// Stand-in for Firebase Crashlytics: a deferred component; handlers registered before it is provided run once it is.
package registry;

import callbacks.CrashCallbacks;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EventRegistry implements CrashCallbacks {
    public final ArrayList<Consumer<Object>> pending = new ArrayList<>();
    public Object component;

    public void register(Consumer<Object> handler) {
        Object available;
        synchronized (this) {
            available = component;
            if (available == null) {
                pending.add(handler);
                return;
            }
        }
        handler.accept(available);
    }

    /**
     * A second call here replaces the component and runs only the handlers queued since the last
     * call, whereas Firebase's deferred provider throws IllegalStateException if provided twice.
     */
    public void provide(Object component) {
        ArrayList<Consumer<Object>> handlers;
        synchronized (this) {
            this.component = component;
            handlers = new ArrayList<>(pending);
            pending.clear();
        }
        for (Consumer<Object> handler : handlers) {
            handler.accept(component);
        }
    }
}
