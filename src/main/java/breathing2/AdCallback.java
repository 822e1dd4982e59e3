/*
 * Opens the owning list fragment's breathing screen once an ad load completes, ignoring whatever
 * result object arrives.
 */
package breathing2;

import listeners.AdLoadListener;

public final class AdCallback implements AdLoadListener {
    public final BreathingListFragment fragment;

    public AdCallback(BreathingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Object object) {
        fragment.openBreathingFragment();
    }
}
