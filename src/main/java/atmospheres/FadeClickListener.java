/*
 * Handles the three buttons of AtmospheresFragment: each click first starts the shared fade on the
 * tapped view and then acts through the fragment. The action number is fixed per instance, and the
 * fragment's activity field, set in onAttach, must be non-null by the time of a click.
 */
package atmospheres;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.melvilor.moonie.ui.guide.GuideActivity;

public final class FadeClickListener implements View.OnClickListener {

    public final AtmospheresFragment fragment;
    /**
     * Shared with the other buttons' listeners; it runs from full opacity to 0.8 on each click.
     */
    public final AlphaAnimation animation;
    public final int action;

    public FadeClickListener(AtmospheresFragment atmospheresFragment, AlphaAnimation alphaAnimation, int action) {
        this.action = action;
        this.fragment = atmospheresFragment;
        this.animation = alphaAnimation;
    }

    @Override
    public void onClick(View v) {
        // Action 0 finishes the host activity. Action 1 and any other value pass a GuideActivity
        // intent to the fragment's launch.
        switch (action) {
            case 0: {
                int flag = AtmospheresFragment.DEFAULT_FLAG;
                fragment.getClass();
                v.startAnimation(this.animation);
                // finish ends the whole host activity, not only this fragment.
                this.fragment.activity.finish();
                break;
            }
            case 1: {
                int flag = AtmospheresFragment.DEFAULT_FLAG;
                fragment.getClass();
                v.startAnimation(this.animation);
                this.fragment.launch(new Intent(this.fragment.activity,
                        GuideActivity.class));
                break;
            }
            default: {
                int flag = AtmospheresFragment.DEFAULT_FLAG;
                fragment.getClass();
                v.startAnimation(this.animation);
                this.fragment.launch(new Intent(this.fragment.activity,
                        GuideActivity.class));
                break;
            }
        }
    }
}
