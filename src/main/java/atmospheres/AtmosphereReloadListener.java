package atmospheres;

import androidx.activity.result.b_2;

import adevents.AdLoadListener;

/**
 * Opens the selected atmosphere once an activity result or an ad callback arrives.
 */
public final class AtmosphereReloadListener implements AdLoadListener, b_2 {
    public final AtmospheresFragment fragment;

    /**
     * Ignores its argument and opens the item at the fragment's selectedIndex.
     */
    @Override
    public final void d(Object obj) {
        int flag = AtmospheresFragment.DEFAULT_FLAG;
        this.fragment.openAtmosphere();
    }

    /**
     * A failure opens the same atmosphere as a success.
     */
    @Override
    public final void onFailure(Object obj) {
        int flag = AtmospheresFragment.DEFAULT_FLAG;
        this.fragment.openAtmosphere();
    }

    public AtmosphereReloadListener(AtmospheresFragment atmospheresFragment) {
        this.fragment = atmospheresFragment;
    }
}
