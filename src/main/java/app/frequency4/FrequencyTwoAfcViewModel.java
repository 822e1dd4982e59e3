package app.frequency4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.frequency.FrequencyActivity;

import playback.PlaybackService;

/**
 * Holds the two-tone search state. reset must run before the tones are used, because
 * lowerFrequency and upperFrequency start at -1.
 */
public final class FrequencyTwoAfcViewModel extends ViewModel {

  /** The activity's view model, used to move on to the next step. */
  public app.frequency.FrequencyViewModel tracker;

  /** Plays the test tones. */
  public PlaybackService toneThread;

  /** MutableLiveData to set what the status message text should be. */
  public final MutableLiveData statusMessage = new MutableLiveData();

  /** MutableLiveData observed by the next button's background transition. */
  public final MutableLiveData toneChosen = new MutableLiveData();

  /** MutableLiveData to set if the first tone is selected or not. */
  public final MutableLiveData firstSelected = new MutableLiveData();

  /** MutableLiveData to set if the second tone is selected or not. */
  public final MutableLiveData secondSelected = new MutableLiveData();

  /** MutableLiveData that shows or hides the overlay over step three. */
  public final MutableLiveData overlayVisible = new MutableLiveData();

  /** The frequency which the user selected. */
  public int selectedFrequency = -1;

  /** The lower of the two test tones. */
  public int lowerFrequency = -1;

  /** The higher of the two test tones. */
  public int upperFrequency = -1;

  /** Upper bound of the current search range. */
  public int previousUpper = 14000;

  /** Lower bound of the current search range. */
  public int previousLower = 1;

  /**
   * 0 means the first tone was picked, 1 the second and -1 none.
   */
  public int currentTone = -1;

  /** Resets the test to its starting tones. */
  public final void reset(FrequencyActivity activity) {
    selectedFrequency = -1;
    lowerFrequency = 3400;
    upperFrequency = 10200;
    previousUpper = 14000;
    previousLower = 1;
    currentTone = -1;
    this.firstSelected.setValue(false);
    this.secondSelected.setValue(false);
    // true keeps the overlay over step three visible until a tone is chosen.
    this.overlayVisible.setValue(true);
    //Set the selected frequency to no
    String startMessage =
        activity.getResources().getString(R.string.selected_frequency) + ' '
            + activity.getResources().getString(R.string.no);
    this.statusMessage.setValue(startMessage);
  }

  /** Updates toneChosen only when the value changes. */
  public final void setToneChosen(boolean chosen) {
    // Posts only on a real change, so the next button's transition is not rerun for the same
    // state. A null current value always posts.
    if (this.toneChosen.getValue() == null || ((Boolean) this.toneChosen.getValue()).booleanValue() != chosen) {
      this.toneChosen.setValue(chosen);
    }
  }
}
