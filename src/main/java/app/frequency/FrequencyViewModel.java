/*
 * Drives a four-step flow inside FrequencyActivity. goToStep records the step, pushes the matching
 * navigation icon, progress target and page number into three MutableLiveData fields, and swaps
 * the step's fragment into one placeholder container. progress holds the last animated value,
 * which FrequencyUpdateObserver reads and updates. At step 3 the fragment depends on choice, which
 * must already be 0 or 1.
 */
package app.frequency;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import app.frequency2.FrequencyMethodFragment;
import app.frequency4.FrequencyTwoAfcFragment;
import app.frequencystep.StepTwoFragment;
import app.ui.frequency.FrequencyFrontFragment;

public final class FrequencyViewModel extends ViewModel {
    /**
     * Stays -1 until set; at step 3 any value other than 0 or 1 leaves icon, progress, page and
     * fragment unchanged, while step still becomes 3.
     */
    public int choice = -1;
    public int progress = 0;
    public int step;
    public final MutableLiveData progressTargets = new MutableLiveData();
    public final MutableLiveData pageNumbers = new MutableLiveData();
    public final MutableLiveData icons = new MutableLiveData();

    /**
     * Replaces whatever sits in the placeholder with frag under tag str, with no back stack entry;
     * commitInternal(false) queues the transaction the way commit() does, and it throws if the
     * activity state is already saved.
     */
    public static void showFragment(FrequencyActivity activity, Fragment frag, String str) {
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.getClass();
        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fm);
        ft.replace(R.id.frequency_fragments_placeholder, frag, str);
        ft.commitInternal(false);
    }

    /**
     * Valid steps are 0 to 3, and each sets its own icon, progress target, page number and
     * fragment tag. Any other step, such as -1 or 4, finishes the activity.
     */
    public final void goToStep(FrequencyActivity activity, int i) {
        this.step = i;
        if (i == 0) {
            this.icons.setValue(activity.getResources().getDrawable(R.drawable.close_icon, null));
            // Progress targets rise by 2500 per step, reaching 10000 at step 3, while the page
            // number is always the step plus one.
            this.progressTargets.setValue(2500);
            this.pageNumbers.setValue(1);
            showFragment(activity, new FrequencyFrontFragment(), "0");
        } else if (this.step == 1) {
            this.icons.setValue(activity.getResources().getDrawable(R.drawable.arrow_left_icon, null));
            this.progressTargets.setValue(5000);
            this.pageNumbers.setValue(2);
            showFragment(activity, new FrequencyMethodFragment(), "1");
        } else if (this.step == 2) {
            this.icons.setValue(activity.getResources().getDrawable(R.drawable.arrow_left_icon, null));
            this.progressTargets.setValue(7500);
            this.pageNumbers.setValue(3);
            showFragment(activity, new StepTwoFragment(), "2");
        } else if (this.step == 3) {
            if (this.choice == 0) {
                this.icons.setValue(activity.getResources().getDrawable(R.drawable.arrow_left_icon, null));
                this.progressTargets.setValue(10000);
                this.pageNumbers.setValue(4);
                showFragment(activity, new FrequencyTwoAfcFragment(), "3");
            } else if (this.choice == 1) {
                this.icons.setValue(activity.getResources().getDrawable(R.drawable.arrow_left_icon, null));
                this.progressTargets.setValue(10000);
                this.pageNumbers.setValue(4);
                showFragment(activity, new app.frequency3.FrequencyToneFragment(), "3");
            }
        } else {
            activity.finish();
        }
    }
}
