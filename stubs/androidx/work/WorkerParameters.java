// Stand-in for AndroidX Work: the parameters a worker is built with.
package androidx.work;

import java.util.UUID;

import work.InputData;

public final class WorkerParameters {
    public final UUID id;
    public final InputData inputData;

    public WorkerParameters(UUID id, InputData inputData) {
        this.id = id;
        this.inputData = inputData;
    }
}
