// Stand-in for AndroidX Lifecycle: ViewModelStoreOwner, which keeps its view models by class.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap getViewModelStore();
}
