/*
 * Chains the breathing cycle by reacting to the end of each progress-bar animation. When a fill
 * animation ends (mode MODE_GROW), it starts an emptying animation from 10000 to 0 over the
 * fragment's interval, hands that animation a new listener in MODE_SHRINK and swaps the label
 * colors. When any other mode ends, it calls startCycle() to fill again. The two modes alternate
 * for as long as the animations keep completing.
 */
package breathing;

import android.view.animation.Animation;

import animation.ProgressBarAnimation;

public final class BreathingAnimationListener implements Animation.AnimationListener {
    public final BreathingFragment fragment;
    public final int mode;

    public BreathingAnimationListener(BreathingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case BreathingFragment.MODE_GROW:
                // Run the bar back down and swap the text colors
                Animation progressAnimation =
                        new ProgressBarAnimation(fragment.progressBar, 10000, 0);
                progressAnimation.setDuration(fragment.interval);
                fragment.progressBar.startAnimation(progressAnimation);
                progressAnimation.setAnimationListener(
                        new BreathingAnimationListener(fragment, BreathingFragment.MODE_SHRINK));
                fragment.dimText(fragment.breatheOutText);
                fragment.highlightText(fragment.breatheInText);
                break;
            // Any mode other than MODE_GROW, MODE_SHRINK included, goes back to the fill half of
            // the cycle.
            default:
                fragment.startCycle();
                break;
        }
    }
}
