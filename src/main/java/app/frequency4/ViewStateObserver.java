package app.frequency4;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

/** Observer that updates one of the fragment's views, chosen by index, when its value changes. */
public final class ViewStateObserver implements Observer {

  public final int index;
  public final FrequencyTwoAfcFragment fragment;

  public ViewStateObserver(FrequencyTwoAfcFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {

    // Index 0 follows overlayVisible, 1 firstSelected, 2 secondSelected and any other index
    // toneChosen. Values are unboxed, so a null value throws.
    switch (index) {
        case 0:
          boolean visible = (boolean) o;
          int visibility = View.VISIBLE;
          // false removes the overlay from layout.
          if (!visible) visibility = View.GONE;
          fragment.binding.stepThreeFilter.setVisibility(visibility);
          break;
        case 1:
          boolean selectedFirst = (boolean) o;
          //If selectedFirst is true - the first tone has been selected, otherwise its not selected
          fragment.binding.radioButtonOne.setChecked(selectedFirst);
          break;
        case 2:
          boolean selectedSecond = (boolean) o;
          //If selectedSecond is true - the second tone has been selected, otherwise its not
          fragment.binding.radioButtonTwo.setChecked(selectedSecond);
          break;
        default:
          boolean toneChosen = (boolean) o;
          //Animate the next button's background forwards or back
          TransitionDrawable transition = (TransitionDrawable) fragment.binding.nextButton.getBackground();
          if (toneChosen) {
            transition.startTransition(200);
          } else {
            transition.reverseTransition(200);
          }
          break;
    }
  }
}
