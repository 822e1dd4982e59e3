/*
 * Builds the sleep timer sheet once, in the constructor. It inflates window_timer into a
 * PopupDialog, presets the picker, and wires both buttons to listeners that receive this instance
 * and the timer.
 */
package dialogs;

import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.melvilor.moonie.R;
import com.melvilor.moonie.domain.animation.PlayPauseView;

import app.prefs.TaggedHolder;

import playback.PlaybackService;

import popup.PopupDialog;

import reminders.SwitchClickListener;
import reminders.TimerStartListener;

import timer.TimerController;

/**
 * The sleep timer sheet: a picker of hours and minutes, start (TimerStartListener) and cancel
 * (SwitchClickListener kind 0).
 */
public final class TimerDialog {
    public final PopupDialog dialog;

    public TimerDialog(AppCompatActivity activity, TimerController timer, TextView display, TaggedHolder mixer,
            PlayPauseView playPauseView, PlaybackService controller) {
        dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.window_timer);
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        // 24-hour mode lets the hour field count up from 0 as a duration, without an AM/PM choice.
        picker.setIs24HourView(true);
        picker.setHour(0);
        // The picker opens at 0 hours 30 minutes.
        picker.setMinute(30);
        // Each button gets its own AlphaAnimation, fading from full opacity to 80%.
        dialog.findViewById(R.id.btn_start).setOnClickListener(new TimerStartListener(this, new AlphaAnimation(1.0F, 0.8F),
                picker, timer, display, mixer, playPauseView, controller, activity));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new SwitchClickListener(this, new AlphaAnimation(1.0F, 0.8F),
                timer, display, 0));
    }
}
