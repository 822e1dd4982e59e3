// Stand-in for AndroidX Activity: OnBackPressedDispatcher, which hands a back press to the latest enabled callback.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public final void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    /** True when a callback took the back press. */
    public final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
