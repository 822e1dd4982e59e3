/*
 * Builds the screen for picking a frequency method from a list of two options. It inflates the
 * layout, checks each required child view, and wires the list and the view held as primaryView to
 * FrequencyCallback instances. It links a fragment-scoped view model to the activity-scoped
 * settings view model, restores any earlier choice from it, and then publishes the option list.
 * onAttach must run first, because onCreateView reads the host activity both for resources and to
 * obtain the shared settings.
 */
package app.frequency2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.education.QuizOptionAdapter;
import recycler.RecyclerHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.session2.SessionFileStore;
import views.ViewFinder;
import viewmodel.ViewModelLoader;

import listeners.ScreenButtonClickListener;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import java.util.ArrayList;

public class FrequencyMethodFragment extends Fragment {
    public static final int INITIAL_MODE = 0;
    public FrequencyActivity activity;
    public SessionFileStore binding;
    public QuizOptionAdapter adapter;
    public FrequencyMethodViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_frequency_method, (ViewGroup) null, false);
        // i tracks the ID currently being checked, so the exception at the end names the first
        // missing view.
        int i = R.id.btn_next;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_next);
        if (relativeLayout != null) {
            i = R.id.btn_next_text;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.btn_next_text);
            if (textView != null) {
                i = R.id.description;
                TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.description);
                if (textView2 != null) {
                    i = R.id.header;
                    TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.header);
                    if (textView3 != null) {
                        i = R.id.options_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.options_recycler_view);
                        if (recyclerView != null) {
                            this.binding = new SessionFileStore((RelativeLayout) inflate, relativeLayout, textView, textView2, textView3, recyclerView, 12);
                            // This view model lives with the fragment, while the settings one
                            // below is scoped to the activity, so a stored choice is shared with
                            // anything else using that activity's store.
                            this.viewModel = new ViewModelLoader(this).get(FrequencyMethodViewModel.class);
                            app.frequency.FrequencyViewModel frequencyViewModel = (app.frequency.FrequencyViewModel) new ViewModelLoader((ViewModelStoreOwner) this.activity).get(app.frequency.FrequencyViewModel.class);
                            this.viewModel.frequencySettings = frequencyViewModel;
                            ((RecyclerView) this.binding.titleView).setLayoutManager(new LinearLayoutManager(1));
                            // The click listener ignores kind, so 2 only sets onChanged behaviour
                            // that is never used here.
                            RecyclerHelper.attach((RecyclerView) this.binding.titleView).itemClickListener = new FrequencyCallback(this, 2);
                            ((RelativeLayout) this.binding.primaryView).setOnClickListener(new ScreenButtonClickListener(10, this));
                            // Observers are tied to the view lifecycle, so they are dropped when
                            // the view is destroyed; values set below reach them once that
                            // lifecycle starts.
                            this.viewModel.optionsLiveData.observe(getViewLifecycleOwner(), new FrequencyCallback(this, 0));
                            this.viewModel.selectionLiveData.observe(getViewLifecycleOwner(), new FrequencyCallback(this, 1));
                            FrequencyMethodViewModel frequencyViewModel2 = this.viewModel;
                            AppCompatActivity hostActivity = this.activity;
                            // restore the previously chosen method, if any
                            frequencyViewModel2.selectedIndex = frequencyViewModel2.frequencySettings.choice;
                            if (frequencyViewModel2.selectedIndex != -1) {
                                frequencyViewModel2.selectionLiveData.setValue(Boolean.TRUE);
                            }
                            // The list is built after selectedIndex is restored, so each option's
                            // selected flag matches the stored choice, for example choice 1 marks
                            // only the second option.
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(new FrequencyOption(hostActivity.getResources().getString(R.string.frequency_method_one_header), hostActivity.getResources().getString(R.string.frequency_method_one_description), true, frequencyViewModel2.selectedIndex == 0));
                            arrayList.add(new FrequencyOption(hostActivity.getResources().getString(R.string.frequency_method_two_header), hostActivity.getResources().getString(R.string.frequency_method_two_description), false, frequencyViewModel2.selectedIndex == 1));
                            // Publishing the list is what creates and attaches the adapter,
                            // through the kind 0 callback.
                            frequencyViewModel2.optionsLiveData.setValue(arrayList);
                            Analytics.logEvent(this.activity, 11, new String[]{"Started"}, new String[]{"Yes"});
                            SessionFileStore sessionFileStore = this.binding;
                            // Both branches return the same root view.
                            switch (sessionFileStore.type) {
                                case 11:
                                    return (RelativeLayout) sessionFileStore.container;
                                default:
                                    return (RelativeLayout) sessionFileStore.container;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (FrequencyActivity) context;
    }
}
