/*
 * A fragment inside FrequencyActivity that lets the user pick and preview a tone frequency.
 * onCreateView inflates and binds the layout, then gets its own FrequencyToneViewModel and the
 * activity-scoped shared view model. It wires click, text and seek-bar listeners and two LiveData
 * observers, and resets the view model to show 12000 with no selection and a fresh
 * PlaybackService. onStop stops a running tone generator thread. takesUserInput is shared with
 * FrequencyObserver, which clears it while it updates views.
 */
package app.frequency3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import listeners.TextChangeWatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.SubscriptionCardBinding;

import viewmodel.ViewModelLoader;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;
import com.warkiz.widget.IndicatorSeekBar;

import views.ViewFinder;

import playback.PlaybackService;

import analytics.Analytics;

import app.listeners.SeekBarListener;

import app.tone.ToneState;

import app.audio.ToneGenerator;

public class FrequencyToneFragment extends Fragment {
    public static final int CLICK_NEXT = 0;
    /**
     * Set in onAttach. The cast there throws ClassCastException if the host is not a
     * FrequencyActivity.
     */
    public FrequencyActivity activity;
    public SubscriptionCardBinding binding;
    public boolean takesUserInput;
    public FrequencyToneViewModel viewModel;

    public FrequencyToneFragment() {
        this.takesUserInput = true;
    }

    @Override
    public final void onStop() {
        // Marks the lifecycle call as handled, which the Fragment framework checks after onStop
        // returns, in place of calling super.onStop().
        this.mCalled = true;
        PlaybackService playbackService = this.viewModel.toneDriver;
        if (playbackService.running) {
            ToneState toneState = (ToneState) playbackService.toneState;
            ToneGenerator toneGenerator = toneState.generator;
            if (toneGenerator != null) {
                // Clearing running asks the generator to finish. join then blocks the calling
                // thread until the generator thread has ended.
                toneGenerator.running = false;
                try {
                    toneGenerator.join();
                    toneGenerator.interrupt();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Drops the reference so the stopped thread is no longer held by the tone state.
                toneState.generator = null;
            }
        }
        // Reset whether or not a tone was running.
        playbackService.running = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FrequencyActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RelativeLayout relativeLayout;
        // Inflated with a null parent and attachToRoot false, so the fragment framework attaches
        // the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_frequency_tone, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first missing view.
        int i = R.id.btn_next;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_next);
        if (relativeLayout2 != null) {
            i = R.id.btn_next_text;
            TextView textView = (TextView) ViewFinder.find(inflate, R.id.btn_next_text);
            if (textView != null) {
                i = R.id.btn_play;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_play);
                if (relativeLayout3 != null) {
                    i = R.id.btn_play_icon;
                    ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.btn_play_icon);
                    if (imageView != null) {
                        i = R.id.definition;
                        TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.definition);
                        if (textView2 != null) {
                            i = R.id.enter_name_edittext;
                            EditText editText = (EditText) ViewFinder.find(inflate, R.id.enter_name_edittext);
                            if (editText != null) {
                                i = R.id.header;
                                TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.header);
                                if (textView3 != null) {
                                    i = R.id.seek_bar;
                                    IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) ViewFinder.find(inflate, R.id.seek_bar);
                                    if (indicatorSeekBar != null) {
                                        // In the wiring below, layoutRoot takes the confirming
                                        // click (mode 0), titleText takes the play click (mode 1),
                                        // priceText gets the text watcher, and badgeText gets the
                                        // seek-bar listener and frequency updates.
                                        this.binding = new SubscriptionCardBinding((RelativeLayout) inflate, relativeLayout2, textView, relativeLayout3, imageView, textView2, editText, textView3, indicatorSeekBar, 12);
                                        // This view model is scoped to the fragment. The
                                        // FrequencyViewModel on the next line is scoped to the
                                        // activity, so other steps of FrequencyActivity share it.
                                        this.viewModel = new ViewModelLoader(this).get(FrequencyToneViewModel.class);
                                        app.frequency.FrequencyViewModel frequencyViewModel = (app.frequency.FrequencyViewModel) new ViewModelLoader((ViewModelStoreOwner) this.activity).get(app.frequency.FrequencyViewModel.class);
                                        this.viewModel.sharedViewModel = frequencyViewModel;
                                        ((RelativeLayout) this.binding.layoutRoot).setOnClickListener(new FrequencyClickListener(this, 0));
                                        ((EditText) this.binding.priceText).addTextChangedListener(new TextChangeWatcher(2, this));
                                        ((IndicatorSeekBar) this.binding.badgeText).setOnSeekChangeListener(new SeekBarListener(7, this));
                                        ((RelativeLayout) this.binding.titleText).setOnClickListener(new FrequencyClickListener(this, 1));
                                        // Bound to the view lifecycle, so both observers stop
                                        // receiving updates once the view is destroyed.
                                        this.viewModel.frequencyLiveData.observe(this.getViewLifecycleOwner(), new FrequencyObserver(this, 0));
                                        this.viewModel.playingLiveData.observe(this.getViewLifecycleOwner(), new FrequencyObserver(this, 1));
                                        FrequencyToneViewModel frequencyViewModel2 = this.viewModel;
                                        // The frequency observer receives this value once the view
                                        // lifecycle is started, and it fills the seek bar and text
                                        // with 12000.
                                        frequencyViewModel2.frequencyLiveData.setValue(12000);
                                        // The screen shows 12000 but nothing counts as chosen yet,
                                        // so a confirming click made before any selection shows
                                        // the not-selected toast.
                                        frequencyViewModel2.selectedFrequency = -1;
                                        // Each view creation gets a new player, and onStop stops
                                        // the player that this creates.
                                        frequencyViewModel2.toneDriver = new PlaybackService(10);
                                        SubscriptionCardBinding subscriptionCardBinding = this.binding;
                                        // Both branches return the same root, so kind does not
                                        // change the result.
                                        switch (subscriptionCardBinding.kind) {
                                            case 11:
                                                relativeLayout = (RelativeLayout) subscriptionCardBinding.root;
                                                break;
                                            default:
                                                relativeLayout = (RelativeLayout) subscriptionCardBinding.root;
                                                break;
                                        }
                                        Analytics.logEvent(this.activity, 13, new String[]{"Started"}, new String[]{"Yes"});
                                        return relativeLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i then names that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
