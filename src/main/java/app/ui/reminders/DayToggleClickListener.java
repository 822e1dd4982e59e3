/*
 * Toggles one day number in the activity's selectedDays and swaps the pressed view's background
 * between the plain and selected circle drawables to match.
 */
package app.ui.reminders;

import android.view.View;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

/**
 * Click listener for day-of-week toggle buttons in the add reminder dialog.
 */
public final class DayToggleClickListener implements View.OnClickListener {
    public final RemindersActivity activity;
    public final int day;

    public DayToggleClickListener(RemindersActivity activity, int day) {
        this.activity = activity;
        this.day = day;
    }
    @Override
    public void onClick(View view) {
        // Whether the day is already in selectedDays decides the direction, so the background
        // always follows the set rather than the view's own state.
        if (activity.selectedDays.contains(day)) {
            view.setBackground(activity.getResources().getDrawable(R.drawable.circle_light, null));
            activity.selectedDays.remove(day);
        } else {
            view.setBackground(activity.getResources().getDrawable(R.drawable.circle_light_selected, null));
            activity.selectedDays.add(day);
        }
    }
}
