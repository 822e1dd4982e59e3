// Stand-in for AndroidX Lifecycle: ViewModelProvider, which gives the owner's view model of a class, made once.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

public final class ViewModelLoader {
    final ViewModelStoreOwner owner;

    public ViewModelLoader(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public final <T extends ViewModel> T get(Class<T> modelClass) {
        HashMap store = owner.getViewModelStore();
        // The store is keyed by the Class here, while ViewModelProvider uses a prefixed
        // canonical-name string key.
        Object model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
