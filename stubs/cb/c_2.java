// Stand-in for AndroidX Work: WorkerParameters.RuntimeExtras, the extras a run is started with.
package cb;

public final class c_2 {
}
