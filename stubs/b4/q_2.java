// Stand-in for AndroidX Work: ListenableWorker, the base of a worker.
package b4;

import android.content.Context;

import androidx.work.WorkerParameters;

import g9.b_2;

import work.InputData;

public abstract class q_2 {
    public final Context appContext;
    public final WorkerParameters parameters;

    public q_2(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.parameters = workerParameters;
    }

    public final InputData getInputData() {
        return parameters.inputData;
    }

    /** The future's value is the worker's result, a p_2. */
    public abstract b_2 startWork();

    public abstract b_2 getForegroundInfoAsync();
}
