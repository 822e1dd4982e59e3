// Stand-in for AndroidX Lifecycle: ViewModel, the base of screen state kept by a ViewModelStoreOwner.
package androidx.lifecycle;

public abstract class ViewModel {
}
