/*
 * Plays the given alpha animation on the clicked view and then cancels the popup dialog it was
 * built with.
 */
package app.home;

import android.view.View;
import android.view.animation.AlphaAnimation;

import popup.PopupDialog;

public final class CancelClickListener implements View.OnClickListener {
    public final int action;
    public final AlphaAnimation animation;
    public final PopupDialog dialog;

    public CancelClickListener(AlphaAnimation animation, PopupDialog dialog, int action) {
        this.action = action;
        this.animation = animation;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch animates and then cancels, so the value of action does not change what a
        // click does.
        switch (this.action) {
            case 0:
                view.startAnimation(this.animation);
                this.dialog.cancel();
                return;
            case 1:
                view.startAnimation(this.animation);
                this.dialog.cancel();
                return;
            default:
                view.startAnimation(this.animation);
                this.dialog.cancel();
                return;
        }
    }
}
