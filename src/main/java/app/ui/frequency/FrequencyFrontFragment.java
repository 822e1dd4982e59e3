/*
 * Shows the opening screen of the frequency flow. It inflates the layout, requires five child
 * views and bundles them with the root into a SessionFileStore binding. It then gets a fragment
 * view model, points its settings at the FrequencyViewModel obtained with the host activity as
 * owner, and wires the next button and an analytics event. onAttach must run before onCreateView,
 * because the activity reference it stores is used for the shared view model and for logging.
 */
package app.ui.frequency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import listeners.ScreenButtonClickListener;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import analytics.Analytics;
import viewmodel.ViewModelLoader;
import app.session2.SessionFileStore;
import views.ViewFinder;

public class FrequencyFrontFragment extends Fragment {
    public static final int defaultIndex = 0;
    public SessionFileStore binding;
    public FrequencyActivity frequencyActivity;
    public FrequencyFrontViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast means only a FrequencyActivity can host this fragment, and any other context
        // throws ClassCastException on attach.
        this.frequencyActivity = (FrequencyActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied and the container argument goes unused.
        View inflate = inflater.inflate(R.layout.fragment_frequency_front, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // names the first missing view.
        int i = R.id.btn_next;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_next);
        if (relativeLayout != null) {
            i = R.id.btn_next_text;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.btn_next_text);
            if (textView != null) {
                i = R.id.circle;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(inflate, R.id.circle);
                if (relativeLayout2 != null) {
                    i = R.id.header;
                    TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.header);
                    if (textView2 != null) {
                        i = R.id.subheader;
                        TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.subheader);
                        if (textView3 != null) {
                            // The final 11 is stored as the binding's type and read back by the
                            // switch below, and both branches return the same root container.
                            this.binding = new SessionFileStore((RelativeLayout) inflate, relativeLayout, textView, relativeLayout2, textView2, textView3, 11);
                            // The fragment's own view model gets its settings from a second lookup
                            // with the activity as owner, so it shares that object with whatever
                            // else asks the activity for a FrequencyViewModel.
                            this.viewModel = new ViewModelLoader(this).get(FrequencyFrontViewModel.class);
                            this.viewModel.settings = (app.frequency.FrequencyViewModel) new ViewModelLoader((ViewModelStoreOwner) this.frequencyActivity).get(app.frequency.FrequencyViewModel.class);
                            ((RelativeLayout) this.binding.primaryView).setOnClickListener(new ScreenButtonClickListener(8, this));
                            // Runs on every onCreateView call, so recreating the view logs the
                            // start event again.
                            Analytics.logEvent(this.frequencyActivity, 10, new String[]{"Started"}, new String[]{"Yes"});
                            SessionFileStore sessionFileStore = this.binding;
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
        // Reached when any lookup returns null, and getResourceName turns the remembered id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
