package listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.Fragment;

import onboarding.name.EnterNameFragment;

/**
 * Closes the onboarding from one of its steps; kind says which step hosts the button (3 the name
 * step). The activity finishes without a result of its own, so Home goes on with its usual start.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final AlphaAnimation animation;
    public final int kind;

    public CloseClickListener(Fragment fragment, AlphaAnimation animation, int kind) {
        this.fragment = fragment;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                view.startAnimation(this.animation);
                ((EnterNameFragment) this.fragment).activity.finish();
                return;
        }
    }
}
