// Stand-in for Media3 ExoPlayer: ListenerSet: the player's listeners and the events queued for them.
package v;

import h1.z0_2;
import java.util.ArrayList;

public final class e_2 {
    public final ArrayList<z0_2> x = new ArrayList<>();
    public final ArrayList<Event> y = new ArrayList<>();

    public interface Event {
        void a(z0_2 listener);
    }

    public final void a(z0_2 listener) {
        x.add(listener);
    }

    public final void j(int eventFlag, Event event) {
        y.add(event);
    }

    public final void g() {
        while (!y.isEmpty()) {
            Event event = y.remove(0);
            // Listeners are taken at flush time, whereas ListenerSet snapshots them when each
            // event is queued.
            for (z0_2 listener : new ArrayList<>(x)) {
                event.a(listener);
            }
        }
    }

    public final void l(int eventFlag, Event event) {
        j(eventFlag, event);
        g();
    }
}
