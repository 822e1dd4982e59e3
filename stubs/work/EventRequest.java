// Stand-in for AndroidX Work: the start-stop token of one work id.
package work;

import app.prefs.WorkId;

public final class EventRequest {
    public final WorkId id;

    public EventRequest(WorkId id) {
        this.id = id;
    }
}
