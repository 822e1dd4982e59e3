/*
 * Builds the two-tone comparison screen from its layout, wires each control to a
 * ChoiceClickListener index and each view-model value to an observer, then restarts the test.
 * onAttach must run first, since the view models, reset and analytics all use the activity it
 * stores. The fragment-scoped view model holds the test state and a PlaybackService whose
 * ToneState may own a running ToneGenerator; onStop halts that generator so no tone keeps playing
 * after the screen stops.
 */
package app.frequency4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import viewmodel.ViewModelLoader;

import views.ViewFinder;

import databinding.FrequencyTwoAfcBinding;

import java.util.Objects;

import playback.PlaybackService;

import analytics.Analytics;

import observers.IndexedObserver;

import app.tone.ToneState;

import app.audio.ToneGenerator;

/** Fragment that lets the user compare two tones and narrow down a frequency. */
public class FrequencyTwoAfcFragment extends Fragment {

  public static final int DEFAULT_INDEX = 0;
  /** The host activity, set in onAttach. */
  public FrequencyActivity activity;

  /** The view model holding the test state. */
  public FrequencyTwoAfcViewModel viewModel;

  /** Reference the binding. */
  public FrequencyTwoAfcBinding binding;

  /**
   * Stops any tone still playing. It clears the generator's flag, waits for its thread and then
   * drops the reference. toneThread.running ends false even when nothing was running.
   */
  @Override
  public final void onStop() {
    // Fragment checks mCalled after onStop and throws if it is still false; setting it here meets
    // that check without calling super.onStop.
    mCalled = true;
    // Relies on onCreateView having already set toneThread.
    PlaybackService toneThread = viewModel.toneThread;
    // Only a service marked running is searched for a generator, and its toneState must then be a
    // ToneState or the cast throws.
    if (toneThread.running) {
      ToneState toneState = (ToneState) toneThread.toneState;
      ToneGenerator generator = toneState.generator;
      if (generator != null) {
        // Clearing the flag makes the generator's write loop exit after its current chunk, which
        // is what lets join return.
        generator.running = false;
        try {
          // join blocks until the generator thread ends. If join throws, interrupt is skipped, but
          // the reference is still cleared below.
          generator.join();
          generator.interrupt();
        } catch (InterruptedException interruptedException) {
          interruptedException.printStackTrace();
        }
        // With the reference gone, a second onStop finds no generator to stop.
        toneState.generator = null;
      }
    }
    toneThread.running = false;
  }

  @Override
  public final void onAttach(Context context) {
    // onAttach runs before onCreateView in the Fragment lifecycle, so activity is set when the
    // view is built.
    super.onAttach(context);
    // The host must be a FrequencyActivity or this cast throws. The listeners, reset and analytics
    // all use activity.
    activity = (FrequencyActivity) context;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup host) {
    // Inflated with no parent and without attaching; the returned root is added to the container
    // by the framework.
    View view = inflater.inflate(R.layout.fragment_frequency_two_afc, null, false);
    // i always holds the id being looked up, so the exception below names the first view that is
    // missing.
    int i = R.id.btn_higher;
    // Each lookup runs only if the one before it succeeded, so the first null skips every
    // remaining lookup and reaches the throw at the end.
    LinearLayout btnHigher = (LinearLayout) ViewFinder.find(view, R.id.btn_higher);
    if (btnHigher != null) {
      i = R.id.btn_higher_icon;
      // The casts assume the layout's view types; a view of another type under one of these ids
      // throws ClassCastException instead of the missing-view exception.
      ImageView btnHigherIcon = (ImageView) ViewFinder.find(view, R.id.btn_higher_icon);
      if (btnHigherIcon != null) {
        i = R.id.btn_lower;
        LinearLayout btnLower = (LinearLayout) ViewFinder.find(view, R.id.btn_lower);
        if (btnLower != null) {
          i = R.id.btn_lower_icon;
          ImageView btnLowerIcon = (ImageView) ViewFinder.find(view, R.id.btn_lower_icon);
          if (btnLowerIcon != null) {
            i = R.id.btn_next;
            RelativeLayout btnNext = (RelativeLayout) ViewFinder.find(view, R.id.btn_next);
            if (btnNext != null) {
              i = R.id.btn_next_text;
              TextView btnNextText = (TextView) ViewFinder.find(view, R.id.btn_next_text);
              if (btnNextText != null) {
                i = R.id.btn_restart;
                RelativeLayout btnRestart = (RelativeLayout) ViewFinder.find(view, R.id.btn_restart);
                if (btnRestart != null) {
                  i = R.id.btn_restart_icon;
                  ImageView btnRestartIcon = (ImageView)
                      ViewFinder.find(view, R.id.btn_restart_icon);
                  if (btnRestartIcon != null) {
                    i = R.id.btn_tone_one;
                    LinearLayout btnToneOne = (LinearLayout)
                        ViewFinder.find(view, R.id.btn_tone_one);
                    if (btnToneOne != null) {
                      // Each tone has a plain button and a closest button; all four become
                      // separate binding fields with their own listener index, 1 to 4.
                      i = R.id.btn_tone_one_closest;
                      LinearLayout btnToneOneClosest = (LinearLayout)
                          ViewFinder.find(view, R.id.btn_tone_one_closest);
                      if (btnToneOneClosest != null) {
                        i = R.id.btn_tone_two;
                        LinearLayout btnToneTwo = (LinearLayout)
                            ViewFinder.find(view, R.id.btn_tone_two);
                        if (btnToneTwo != null) {
                          i = R.id.btn_tone_two_closest;
                          LinearLayout btnToneTwoClosest = (LinearLayout)
                              ViewFinder.find(view, R.id.btn_tone_two_closest);
                          if (btnToneTwoClosest != null) {
                            i = R.id.header;
                            TextView header = (TextView) ViewFinder.find(view, R.id.header);
                            if (header != null) {
                              i = R.id.radio_button_one;
                              // The two radio buttons are passed to the binding in this order; the
                              // constructor is positional, so swapping the arguments swaps which
                              // button each field holds.
                              RadioButton radioButtonOne = (RadioButton)
                                  ViewFinder.find(view, R.id.radio_button_one);
                              if (radioButtonOne != null) {
                                i = R.id.radio_button_two;
                                RadioButton radioButtonTwo = (RadioButton)
                                    ViewFinder.find(view, R.id.radio_button_two);
                                if (radioButtonTwo != null) {
                                  i = R.id.step_three_filter;
                                  // Kept as a plain View with no cast, since the code only gives
                                  // it a click listener.
                                  View stepThreeFilter = ViewFinder.find(view, R.id.step_three_filter);
                                  if (stepThreeFilter != null) {
                                    i = R.id.step_three_tip;
                                    TextView stepThreeTip = (TextView)
                                        ViewFinder.find(view, R.id.step_three_tip);
                                    if (stepThreeTip != null) {
                                      // The last lookup; once it succeeds every required view is
                                      // present and i is no longer read.
                                      i = R.id.tip_text;
                                      TextView tipText = (TextView) ViewFinder.find(view, R.id.tip_text);
                                      if (tipText != null) {
                                        // The icons, btnNextText, header and stepThreeTip must
                                        // exist, but they are not kept in the binding.
                                        binding =
                                            new FrequencyTwoAfcBinding((RelativeLayout) view,
                                                btnHigher,
                                                btnLower,
                                                btnNext,
                                                btnRestart,
                                                btnToneOne,
                                                btnToneOneClosest,
                                                btnToneTwo,
                                                btnToneTwoClosest,
                                                radioButtonOne,
                                                radioButtonTwo,
                                                stepThreeFilter,
                                                tipText);
                                        // This view model is scoped to the fragment. tracker is
                                        // fetched with the activity as owner, so it outlives this
                                        // fragment's view model.
                                        viewModel = new ViewModelLoader(this)
                                            .get(FrequencyTwoAfcViewModel.class);
                                        // Any fragment hosted by the same activity that asks for
                                        // FrequencyViewModel gets this same instance.
                                        app.frequency.FrequencyViewModel tracker =
                                            (app.frequency.FrequencyViewModel)
                                                new ViewModelLoader((ViewModelStoreOwner) activity)
                                                    .get(app.frequency.FrequencyViewModel.class);
                                        // Set before any listener is attached, so no click can
                                        // reach a view model whose tracker is still unset.
                                        viewModel.tracker = tracker;

                                        // Each index selects a case in
                                        // ChoiceClickListener.onClick. Changing one requires
                                        // changing the matching case.
                                        binding.nextButton.setOnClickListener(
                                            new ChoiceClickListener(this, 0));
                                        binding.toneOneButton.setOnClickListener(
                                            new ChoiceClickListener(this, 1));
                                        binding.toneTwoButton.setOnClickListener(
                                            new ChoiceClickListener(this, 2));
                                        binding.toneOneClosestButton.setOnClickListener(
                                            new ChoiceClickListener(this, 3));
                                        binding.toneTwoClosestButton.setOnClickListener(
                                            new ChoiceClickListener(this, 4));
                                        binding.higherButton.setOnClickListener(
                                            new ChoiceClickListener(this, 5));
                                        binding.lowerButton.setOnClickListener(
                                            new ChoiceClickListener(this, 6));
                                        binding.restartButton.setOnClickListener(
                                            new ChoiceClickListener(this, 7));
                                        // The filter view gets index 8, so taps on it go through
                                        // the same listener class as the buttons.
                                        binding.stepThreeFilter.setOnClickListener(
                                            new ChoiceClickListener(this, 8));

                                        // The status text is wired through an IndexedObserver with
                                        // index 1 bound to tipText, not through a
                                        // ViewStateObserver.
                                        MutableLiveData statusMessage = viewModel.statusMessage;
                                        TextView textView = binding.tipText;
                                        // The lookup already proved tipText non-null; this check
                                        // fails fast only if the binding stored something else.
                                        Objects.requireNonNull(textView);
                                        // The ViewStateObserver indices pick which view each value
                                        // drives. toneChosen uses 3 and so takes the default branch.
                                        statusMessage.observe(getViewLifecycleOwner(), new IndexedObserver(1, textView));
                                        // Tied to the view lifecycle owner, so these observers
                                        // detach when the view is destroyed and a recreated view
                                        // registers fresh ones without duplicates.
                                        viewModel.overlayVisible.observe(getViewLifecycleOwner(),
                                            new ViewStateObserver(this, 0));
                                        viewModel.firstSelected.observe(getViewLifecycleOwner(),
                                            new ViewStateObserver(this, 1));
                                        viewModel.secondSelected.observe(getViewLifecycleOwner(),
                                            new ViewStateObserver(this, 2));
                                        viewModel.toneChosen.observe(getViewLifecycleOwner(),
                                            new ViewStateObserver(this, 3));
                                        // reset runs after the observers are attached and needs
                                        // activity from onAttach. Each new view restarts the test
                                        // from the start tones.
                                        viewModel.reset(activity);
                                        // A new PlaybackService replaces any earlier one each time
                                        // the view is created.
                                        viewModel.toneThread = new PlaybackService(10);
                                        // Event 16 with Opened=Yes is sent on every view creation,
                                        // including when the view is rebuilt after the fragment
                                        // returns from the back stack.
                                        Analytics.logEvent(activity, 16,
                                            new String[] {"Opened"}, new String[] {"Yes"});
                                        // The root is the inflated RelativeLayout, so the
                                        // framework attaches the same view that holds all the
                                        // looked-up children.
                                        return binding.root;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
