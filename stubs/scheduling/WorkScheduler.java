// Stand-in for AndroidX Work: WorkManagerImpl; periodic work runs on the main looper at its time, in this process.
package scheduling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.WorkerParameters;

import b4.q_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import work.PeriodicRequest;

public final class WorkScheduler {
    private static WorkScheduler instance;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskExecutor taskExecutor = new TaskExecutor();
    /** Unique work name to its scheduled runs. */
    public final Map<String, List<Runnable>> uniqueWork = new HashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        // One manager per application (a test starts a new one).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkScheduler(context.getApplicationContext());
        }
        return instance;
    }

    /** Policy 1 (KEEP) leaves existing work of the name alone; any other policy replaces it. */
    public final synchronized void enqueueUnique(String name, int policy, List requests) {
        if (policy == 1 && uniqueWork.containsKey(name)) {
            return;
        }
        cancelUniqueWork(name);
        List<Runnable> runs = new ArrayList<>();
        for (Object request : requests) {
            PeriodicRequest periodic = (PeriodicRequest) request;
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    runWorker(periodic);
                    handler.postDelayed(this, periodic.spec.intervalDuration);
                }
            };
            runs.add(run);
            handler.postDelayed(run, Math.max(0, periodic.spec.initialDelay));
        }
        uniqueWork.put(name, runs);
    }

    public final synchronized void cancelUniqueWork(String name) {
        List<Runnable> runs = uniqueWork.remove(name);
        if (runs != null) {
            for (Runnable run : runs) {
                handler.removeCallbacks(run);
            }
        }
    }

    /** Builds the worker named in the spec and runs it; a failing worker is logged. */
    final void runWorker(PeriodicRequest request) {
        try {
            q_2 worker = (q_2) Class.forName(request.spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id, request.spec.input));
            Log.d("WM-WorkerWrapper", "Worker result " + worker.startWork().get());
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e("WM-WorkerWrapper", "Worker " + request.spec.workerClassName + " failed", e);
        }
    }

    /** Runs the manager's tasks one after another on the main looper. */
    public final class TaskExecutor {
        public final void submit(Runnable task) {
            handler.post(task);
        }
    }
}
