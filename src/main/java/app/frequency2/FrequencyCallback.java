/*
 * Serves as both a LiveData observer and a list click listener for the frequency method screen,
 * with the kind field set at construction choosing what onChanged does. Observed values either
 * install a fresh option adapter or animate the background of the view held as primaryView. Clicks
 * move the selection through the fragment's view model and raise its selection flag, which in turn
 * drives the background animation.
 */
package app.frequency2;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.education.QuizOptionAdapter;
import app.recycler.OnItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

public final class FrequencyCallback implements Observer, OnItemClickListener {
    public final int kind;
    public final FrequencyMethodFragment fragment;

    public FrequencyCallback(FrequencyMethodFragment frequencyMethodFragment, int i) {
        this.kind = i;
        this.fragment = frequencyMethodFragment;
    }

    // kind 0 receives the option list; any other kind receives whether an option is selected
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        FrequencyMethodFragment frequencyMethodFragment = this.fragment;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = FrequencyMethodFragment.INITIAL_MODE;
                frequencyMethodFragment.getClass();
                // A new adapter is built for every list emission, so the fragment's adapter field
                // always matches the latest list.
                frequencyMethodFragment.adapter = new QuizOptionAdapter(arrayList, 1);
                ((RecyclerView) frequencyMethodFragment.binding.titleView).setAdapter(frequencyMethodFragment.adapter);
                return;
            default:
                TransitionDrawable transitionDrawable = (TransitionDrawable) ((RelativeLayout) frequencyMethodFragment.binding.primaryView).getBackground();
                if (((Boolean) obj).booleanValue()) {
                    // Both directions run over 200 ms, so toggling the flag cross-fades the
                    // background forward or back.
                    transitionDrawable.startTransition(200);
                    return;
                } else {
                    transitionDrawable.reverseTransition(200);
                    return;
                }
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        int i2 = FrequencyMethodFragment.INITIAL_MODE;
        FrequencyMethodFragment frequencyMethodFragment = this.fragment;
        frequencyMethodFragment.getClass();
        // A null view fails here with a NullPointerException before any state changes.
        Objects.requireNonNull(view);
        FrequencyMethodViewModel frequencyViewModel = frequencyMethodFragment.viewModel;
        QuizOptionAdapter quizOptionAdapter = frequencyMethodFragment.adapter;
        int i3 = frequencyViewModel.selectedIndex;
        // Clicking the option that is already selected does nothing, so an option cannot be
        // unselected by clicking it again.
        if (i != i3) {
            // deselect the previous option before selecting the clicked one
            if (i3 != -1) {
                // Passing false for the last argument keeps the shared settings untouched;
                // selectedIndex briefly points at the old option until the next call overwrites
                // it. Example: with option 0 selected and option 1 clicked, option 0 is cleared,
                // then option 1 is marked and stored as the settings choice.
                frequencyViewModel.setSelected(quizOptionAdapter, i3, false, false);
            }
            frequencyViewModel.setSelected(quizOptionAdapter, i, true, true);
            MutableLiveData selection = frequencyViewModel.selectionLiveData;
            // Emitting TRUE only when the flag is unset or false avoids re-dispatching the same
            // value, which would restart the background transition on every click.
            if (selection.getValue() == null || (selection.getValue() != null && !((Boolean) selection.getValue()).booleanValue())) {
                selection.setValue(Boolean.TRUE);
            }
        }
    }
}
