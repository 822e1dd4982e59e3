package app.frequency4;

import android.view.View;
import android.widget.Toast;

import com.melvilor.moonie.R;

import analytics.Analytics;

import storage.Prefs;

import java.util.Objects;

/** Click listener for the fragment's buttons; the index tells which button was clicked. */
public final class ChoiceClickListener implements View.OnClickListener {

  public final int index;
  public final FrequencyTwoAfcFragment fragment;

  public ChoiceClickListener(FrequencyTwoAfcFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {

    // Indices 0 to 7 match the listeners registered in FrequencyTwoAfcFragment.onCreateView; 8
    // and any larger index fall to the overlay message.
    switch (index) {
        case 0:
          //User pressed the next button: save the selected frequency and move on
          Objects.requireNonNull(view);
          int frequency = fragment.viewModel.selectedFrequency;
          // -1 means no tone has been chosen since the last reset or since higher or lower was
          // pressed.
          if (frequency == -1) {
            String noSelectionMessage =
                fragment.activity.getResources().getString(R.string.toast_select_answer);
            fragment.viewModel.statusMessage.setValue(noSelectionMessage);
          } else {
            Prefs.putInt(frequency, fragment.activity, "frequency");
            fragment.viewModel.tracker.goToStep(fragment.activity, 4);
            Analytics.logEvent(fragment.activity, 24,
                new String[] {"Tone"},
                new String[] {String.valueOf(fragment.viewModel.selectedFrequency)});
            String message = fragment.activity.getResources().getString(R.string.selected_frequency)
                + ' ' + fragment.viewModel.selectedFrequency;
            Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
          }
          break;
        case 1:
          //User pressed the play button for the first tone.
          fragment.viewModel.toneThread.play(fragment.viewModel.lowerFrequency, 3000);
          Analytics.logEvent(fragment.activity, 17,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 2:
          //User pressed the play button for the second tone.
          fragment.viewModel.toneThread.play(fragment.viewModel.upperFrequency, 3000);
          Analytics.logEvent(fragment.activity, 18,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 3:
          //User selected the first tone as the closest. Set first selected to true and
          //second selected to false. Frequency to choose is lowerFrequency.
          fragment.viewModel.currentTone = 0;
          // selectedFrequency is set before the message below is built, because the message reads
          // it.
          fragment.viewModel.selectedFrequency = fragment.viewModel.lowerFrequency;
          fragment.viewModel.firstSelected.setValue(true);
          fragment.viewModel.secondSelected.setValue(false);
          fragment.viewModel.setToneChosen(true);
          // Hides the overlay over step three once a tone has been chosen.
          fragment.viewModel.overlayVisible.setValue(false);
          String selectedOneMessage =
              fragment.activity.getResources().getString(R.string.selected_frequency) + ' '
                  + fragment.viewModel.selectedFrequency
                  + fragment.activity.getResources().getString(R.string.hz);
          fragment.viewModel.statusMessage.setValue(selectedOneMessage);
          Analytics.logEvent(fragment.activity, 19,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 4:
          //User selected the second tone as the closest. Set first selected to false and
          //second selected to true. Frequency to choose is upperFrequency.
          fragment.viewModel.currentTone = 1;
          fragment.viewModel.selectedFrequency = fragment.viewModel.upperFrequency;
          fragment.viewModel.firstSelected.setValue(false);
          fragment.viewModel.secondSelected.setValue(true);
          fragment.viewModel.setToneChosen(true);
          fragment.viewModel.overlayVisible.setValue(false);
          String selectedTwoMessage =
              fragment.activity.getResources().getString(R.string.selected_frequency) + ' '
                  + fragment.viewModel.selectedFrequency
                  + fragment.activity.getResources().getString(R.string.hz);
          fragment.viewModel.statusMessage.setValue(selectedTwoMessage);
          Analytics.logEvent(fragment.activity, 20,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 5:
          //User pressed the higher button.
          fragment.viewModel.firstSelected.setValue(false);
          //Unselect the radio buttons
          fragment.viewModel.secondSelected.setValue(false);
          fragment.viewModel.setToneChosen(false);
          fragment.viewModel.overlayVisible.setValue(true);
          //Create two new tones above the closest tone
          if (fragment.viewModel.currentTone == 0) {
            // This changes the previous upper
            fragment.viewModel.previousUpper = fragment.viewModel.upperFrequency;
            // This changes the previous lower
            fragment.viewModel.previousLower = fragment.viewModel.lowerFrequency;

            int difference =
                fragment.viewModel.previousUpper - fragment.viewModel.previousLower;
            //Divide the distance into three
            difference /= 3;
            //Create two new tones
            fragment.viewModel.lowerFrequency =
                fragment.viewModel.previousLower + difference;
            fragment.viewModel.upperFrequency =
                fragment.viewModel.lowerFrequency + difference;
          } else {
            // This changes the previous lower
            fragment.viewModel.previousLower = fragment.viewModel.upperFrequency;
            int difference =
                fragment.viewModel.previousUpper - fragment.viewModel.previousLower;
            //Divide the distance into three
            difference /= 3;
            //Create two new tones
            fragment.viewModel.lowerFrequency =
                fragment.viewModel.upperFrequency + difference;
            fragment.viewModel.upperFrequency =
                fragment.viewModel.lowerFrequency + difference;
          }
          // Clearing the choice makes the next button ask for a new selection before anything is
          // saved.
          fragment.viewModel.selectedFrequency = -1;
          fragment.viewModel.currentTone = -1;
          String correctNewTonesMessage =
              fragment.activity.getResources().getString(R.string.new_tones_created);
          fragment.viewModel.statusMessage.setValue(correctNewTonesMessage);
          Analytics.logEvent(fragment.activity, 21,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 6:
          //User pressed the lower button.
          fragment.viewModel.firstSelected.setValue(false);
          //Unselect the radio buttons
          fragment.viewModel.secondSelected.setValue(false);
          fragment.viewModel.setToneChosen(false);
          fragment.viewModel.overlayVisible.setValue(true);
          //Create two new tones below the closest tone
          if (fragment.viewModel.currentTone == 0) {
            // This changes the previous upper
            fragment.viewModel.previousUpper = fragment.viewModel.lowerFrequency;
            int difference =
                fragment.viewModel.previousUpper - fragment.viewModel.previousLower;
            //Divide the distance into three
            difference /= 3;
            //Create two new tones
            fragment.viewModel.upperFrequency =
                fragment.viewModel.lowerFrequency - difference;
            fragment.viewModel.lowerFrequency =
                fragment.viewModel.upperFrequency - difference;
          } else {
            fragment.viewModel.previousLower = fragment.viewModel.lowerFrequency;
            fragment.viewModel.previousUpper = fragment.viewModel.upperFrequency;
            int difference =
                fragment.viewModel.previousUpper - fragment.viewModel.previousLower;
            //Divide the distance into three
            difference /= 3;
            //Create two new tones
            fragment.viewModel.upperFrequency =
                fragment.viewModel.upperFrequency - difference;
            fragment.viewModel.lowerFrequency =
                fragment.viewModel.upperFrequency - difference;
          }
          fragment.viewModel.selectedFrequency = -1;
          fragment.viewModel.currentTone = -1;
          String newTonesCreatedMessage =
              fragment.activity.getResources().getString(R.string.new_tones_created);
          fragment.viewModel.statusMessage.setValue(newTonesCreatedMessage);
          Analytics.logEvent(fragment.activity, 22,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        case 7:
          //Restart button
          fragment.viewModel.reset(fragment.activity);
          fragment.viewModel.setToneChosen(false);
          Analytics.logEvent(fragment.activity, 23,
              new String[] {"Opened"}, new String[] {"Yes"});
          break;
        default:
          //The overlay over step three was tapped: ask the user to select an answer first
          String selectAnswerMessage =
              fragment.activity.getResources().getString(R.string.toast_select_answer);
          fragment.viewModel.statusMessage.setValue(selectAnswerMessage);
          break;
    }
  }
}
