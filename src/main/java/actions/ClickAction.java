package actions;

import android.view.View;
import android.view.animation.Animation;

import app.education.LessonQuizFragment;
import app.education.QuizOption;
import app.recycler.OnItemClickListener;

import breathing2.BreathingListFragment;

/**
 * List item taps; kind picks the list: 22 the breathing patterns, 24 the quiz options (extra is
 * the tap animation).
 */
public final class ClickAction implements OnItemClickListener {
    public final Object host;
    public final int kind;
    public final Object extra;

    public ClickAction(Object host, int kind, Object extra) {
        this.host = host;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (this.kind) {
            case 22: {
                BreathingListFragment fragment = (BreathingListFragment) this.host;
                view.startAnimation((Animation) this.extra);
                fragment.selectedIndex = position;
                // With an interstitial loaded, the exercise opens once it closes (AdCallback).
                if (!fragment.interstitialAd.showAd(fragment.activity)) {
                    fragment.openBreathingFragment();
                }
                return;
            }
            case 24: {
                LessonQuizFragment fragment = (LessonQuizFragment) this.host;
                view.startAnimation((Animation) this.extra);
                // The tapped option becomes the only selected one; Next scores selectedOption.
                int previous = fragment.selectedOption;
                if (previous != -1) {
                    ((QuizOption) fragment.options.get(previous)).selected = false;
                    fragment.optionsList.getAdapter().c(previous);
                }
                ((QuizOption) fragment.options.get(position)).selected = true;
                fragment.optionsList.getAdapter().c(position);
                fragment.selectedOption = position;
                return;
            }
        }
    }
}
