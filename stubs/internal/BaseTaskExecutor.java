// Stand-in for AndroidX Lifecycle: the base of the arch task executors.
package internal;

public abstract class BaseTaskExecutor {}
