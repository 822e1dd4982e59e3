/*
 * Shows the frequency check's instruction screen, wires its next button to the shared screen click
 * listener and logs that the check started. onAttach must run before onCreateView, which reads the
 * cached activity.
 */
package app.frequencystep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import listeners.ScreenButtonClickListener;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import analytics.Analytics;
import app.frequency.FrequencyViewModel;
import viewmodel.ViewModelLoader;

/**
 * Step 2 of the frequency check: the instructions; next goes on to the chosen method.
 */
public class StepTwoFragment extends Fragment {
    public FrequencyActivity activity;
    public FrequencyViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FrequencyActivity; any other host throws a
        // ClassCastException here.
        this.activity = (FrequencyActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_frequency_instructions, (ViewGroup) null, false);
        this.viewModel = new ViewModelLoader(this.activity).get(FrequencyViewModel.class);
        view.findViewById(R.id.btn_next).setOnClickListener(new ScreenButtonClickListener(9, this));
        // This runs each time the view is created, so returning to this step logs "Started" again.
        Analytics.logEvent(this.activity, 12, new String[]{"Started"}, new String[]{"Yes"});
        return view;
    }
}
