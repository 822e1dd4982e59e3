/*
 * One click listener with three behaviours chosen by kind: closing a timer dialog, saving an
 * entered name, or scheduling a reminder. Each branch first plays the stored animation on the
 * clicked view. It then casts owner, arg and callback to the types that branch expects, so a
 * listener built with a kind that does not match its arguments fails at the cast when clicked.
 * When validation fails, a toast is shown and the screen is left as it is. The reminder branch
 * hands its work to a background task and closes its dialog.
 */
package reminders;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import popup.PopupDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dialogs.TimerDialog;

import onboarding.name.EnterNameFragment;

import app.ui.reminders.ReminderCreateTask;

import storage.Prefs;

import timer.TimerController;

import analytics.Analytics;

public final class SwitchClickListener implements View.OnClickListener
{

    public final AlphaAnimation animation;
    public final Object arg;
    public final KeyEvent.Callback callback;

    /**
     * 0 selects the timer-dialog branch, 1 the name branch, and any other value the reminder
     * branch.
     */
    public final int kind;
    public final Object owner;

    public SwitchClickListener(Object owner, AlphaAnimation animation, Object arg,
            KeyEvent.Callback callback, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.animation = animation;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
        case 0:
        {
            AlphaAnimation fadeAnimation = animation;
            TimerController timer = (TimerController) arg;
            TextView display = (TextView) callback;
            TimerDialog presenter = (TimerDialog) owner;
            v.startAnimation(fadeAnimation);
            timer.cancel(display);
            ((PopupDialog) presenter.dialog).cancel();
            return;
        }
        case 1:
        {
            AlphaAnimation clickAnimation = animation;
            EditText nameField = (EditText) arg;
            RelativeLayout content = (RelativeLayout) callback;
            EnterNameFragment fragment = (EnterNameFragment) owner;
            v.startAnimation(clickAnimation);
            // Only the exact empty string is rejected; a name made of spaces passes this check and
            // is stored as is.
            if (nameField.getText().toString().equals(""))
            {
                android.widget.Toast
                        .makeText(fragment.activity, fragment.activity.getResources()
                                .getString(R.string.toast_enter_name), android.widget.Toast.LENGTH_SHORT)
                        .show();
            } else
            {
                String name = nameField.getText().toString();
                Prefs.putString(fragment.activity, "name", name);
                Analytics.logEvent(fragment.activity,
                        2,
                        new String[]
                        {
                                "Started"
                        },
                        new String[]
                        {
                                "Yes"
                        });
                fragment.showProgress(content);
            }
            return;
        }
        default:
        {
            AlphaAnimation clickAnimation = animation;
            TimePicker picker = (TimePicker) arg;
            PopupDialog dialog = (PopupDialog) callback;
            RemindersActivity activity1 = (RemindersActivity) owner;
            v.startAnimation(clickAnimation);
            // With no day selected, the dialog stays open so another choice can be made; only the
            // else branch cancels it.
            if (activity1.selectedDays.size() == 0)
            {
                Toast.makeText(activity1, activity1.getResources()
                        .getString(R.string.reminder_error), android.widget.Toast.LENGTH_SHORT)
                        .show();
            } else
            {
                // getHour is 0 to 23 whatever the picker's display mode, so 9 PM arrives as 21.
                int hour = picker.getHour();
                int minute = picker.getMinute();
                // Each click creates its own single-thread executor, ended after its task. The task
                // runs off the main thread and is handed a handler bound to the main looper.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new ReminderCreateTask(activity1, hour, minute, handler));
                // shutdown neither waits for the task nor interrupts it, so the dialog closes
                // while the reminder may still be being created.
                executor.shutdown();
                dialog.cancel();
            }
            return;
        }
        }
    }
}
