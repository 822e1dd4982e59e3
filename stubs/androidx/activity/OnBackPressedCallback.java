// Stand-in for AndroidX Activity: OnBackPressedCallback, a back-press handler added to the activity's dispatcher.
package androidx.activity;

public abstract class OnBackPressedCallback {
    boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
