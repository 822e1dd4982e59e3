/*
 * Funnels two callbacks into one action: both the activity result registered in the
 * AtmospheresFragment constructor and the ad loader's completion end in openAtmosphere, and the
 * argument each receives is ignored.
 */
package atmospheres;

import androidx.activity.result.ActivityResultCallback;

import listeners.AdLoadListener;

/**
 * Opens the selected atmosphere once an activity result or an ad callback arrives.
 */
public final class AtmosphereReloadListener implements AdLoadListener, ActivityResultCallback {
    /**
     * Must be non-null, since each callback calls through it.
     */
    public final AtmospheresFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        int flag = AtmospheresFragment.DEFAULT_FLAG;
        this.fragment.openAtmosphere();
    }

    @Override
    public final void onComplete(Object obj) {
        int flag = AtmospheresFragment.DEFAULT_FLAG;
        this.fragment.openAtmosphere();
    }

    public AtmosphereReloadListener(AtmospheresFragment atmospheresFragment) {
        this.fragment = atmospheresFragment;
    }
}
