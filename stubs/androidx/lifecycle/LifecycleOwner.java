// Stand-in for AndroidX Lifecycle: LifecycleOwner, whose end removes the LiveData observers tied to it.
package androidx.lifecycle;

public interface LifecycleOwner {
    boolean isDestroyed();
}
