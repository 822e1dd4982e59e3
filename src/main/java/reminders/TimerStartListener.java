/*
 * Click handler for the sleep timer dialog's start button. It turns the picked hours and minutes
 * into milliseconds and replaces the timer's countdown with a new SleepCountdown, which is given
 * the display, ringtone holder, play/pause view and playback service. It then records the event
 * and closes the dialog.
 */
package reminders;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.TimePicker;

import com.melvilor.moonie.domain.animation.PlayPauseView;

import androidx.appcompat.app.AppCompatActivity;

import popup.PopupDialog;

import app.prefs.TaggedHolder;

import dialogs.TimerDialog;

import playback.PlaybackService;

import timer.SleepCountdown;
import timer.TimerController;

import analytics.Analytics;

public final class TimerStartListener implements View.OnClickListener
{

    public final TimerDialog presenter;
    public final AlphaAnimation fadeAnimation;
    public final TimePicker picker;
    public final TimerController timer;
    public final TextView display;
    public final TaggedHolder ringtone;
    public final PlayPauseView playPauseView;
    public final PlaybackService controller;
    public final Context context;

    public TimerStartListener(TimerDialog presenter, AlphaAnimation fadeAnimation, TimePicker picker,
            TimerController timer, TextView display, TaggedHolder ringtone,
            PlayPauseView playPauseView, PlaybackService controller,
            AppCompatActivity context)
    {
        this.presenter = presenter;
        this.fadeAnimation = fadeAnimation;
        this.picker = picker;
        this.timer = timer;
        this.display = display;
        this.ringtone = ringtone;
        this.playPauseView = playPauseView;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final void onClick(View v)
    {
        TaggedHolder ringtone = TimerStartListener.this.ringtone;
        PlayPauseView playPauseView = TimerStartListener.this.playPauseView;
        PlaybackService controller = TimerStartListener.this.controller;
        TimerDialog presenter1 = presenter;
        v.startAnimation(fadeAnimation);
        // Without a picker, only the animation plays; nothing is started and the dialog stays
        // open.
        if (picker != null)
        {
            int hours = picker.getHour();
            int minutes = picker.getMinute();
            // For 1 h 30 min this gives 3,600,000 + 1,800,000 = 5,400,000 ms; the largest pick, 23
            // h 59 min, is 86,340,000 ms, well inside int range.
            int hoursToMillis = hours * 60 * 60 * 1000;
            int minutesToMillis = minutes * 60 * 1000;
            int timeLeft = hoursToMillis + minutesToMillis;
            // cancel is called while timer.countdown still refers to the old countdown, before
            // that field is overwritten.
            timer.cancel(display);
            display.setVisibility(View.VISIBLE);
            // The object returned by start() is what timer.countdown keeps.
            timer.countdown = new SleepCountdown(timer, timeLeft, display, ringtone, playPauseView, controller)
                    .start();
            Analytics.logEvent(context, 52, new String[]
            {
                    "Set"
            }, new String[]
            {
                    "Yes"
            });
            ((PopupDialog) presenter1.dialog).cancel();
        }
    }
}
