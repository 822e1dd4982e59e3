package actions;

import android.view.View;
import android.view.animation.Animation;

import androidx.emoji2.text.s_2;

import com.google.android.gms.internal.measurement.l3_2;

import app.atmosphere.AtmosphereFragment;
import app.atmosphere.ReviewFlowCallback;
import app.education.LessonQuizFragment;
import app.education.QuizOption;
import app.recycler.OnItemClickListener;
import app.sounds.FragmentCallbacks;
import app.sounds.SoundsFragment;

import atmospheres.AtmospheresFragment;

import breathing2.BreathingListFragment;

import tasks.ResultListener;

/**
 * List item taps; kind picks the list: 20 the sound collections, 22 the breathing patterns, 24 the
 * quiz options (extra is the tap animation). Kinds 21 (atmosphere) and 25 (Sounds tab) hear the
 * review request and launch the review flow (extra is the review manager).
 */
public final class ClickAction implements OnItemClickListener, ResultListener {
    public final Object host;
    public final int kind;
    public final Object extra;

    public ClickAction(Object host, int kind, Object extra) {
        this.host = host;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onResult(s_2 task) {
        if (!task.k()) {
            return;
        }
        l3_2 reviewManager = (l3_2) this.extra;
        switch (this.kind) {
            case 21: {
                AtmosphereFragment fragment = (AtmosphereFragment) this.host;
                reviewManager.m(fragment.activity, task.A).c(new ReviewFlowCallback(fragment));
                return;
            }
            case 25: {
                SoundsFragment fragment = (SoundsFragment) this.host;
                reviewManager.m(fragment.mainActivity, task.A).c(new FragmentCallbacks(fragment));
                return;
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (this.kind) {
            case 20: {
                AtmospheresFragment fragment = (AtmospheresFragment) this.host;
                view.startAnimation((Animation) this.extra);
                fragment.selectedIndex = position;
                // With an interstitial loaded, the collection opens once it closes
                // (AtmosphereReloadListener).
                if (!fragment.adManager.showAd(fragment.activity)) {
                    fragment.openAtmosphere();
                }
                return;
            }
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
                    fragment.optionsList.getAdapter().notifyItemChanged(previous);
                }
                ((QuizOption) fragment.options.get(position)).selected = true;
                fragment.optionsList.getAdapter().notifyItemChanged(position);
                fragment.selectedOption = position;
                return;
            }
        }
    }
}
