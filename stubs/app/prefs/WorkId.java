// Stand-in for AndroidX Work: a work spec id with its generation.
package app.prefs;

import java.util.Objects;

public final class WorkId {
    public final String workSpecId;
    public final int generation;

    public WorkId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WorkId && workSpecId.equals(((WorkId) other).workSpecId) && generation == ((WorkId) other).generation;
    }

    @Override
    public final int hashCode() {
        // Library's hash differs: the id's hash times 31 plus generation.
        return Objects.hash(workSpecId, generation);
    }
}
