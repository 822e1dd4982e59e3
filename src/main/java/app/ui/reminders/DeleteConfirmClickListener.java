/*
 * On confirm, plays the fade on the pressed button and hands the chosen reminder's deletion to a
 * new single-thread executor. It passes along a Handler bound to the main looper so that the
 * follow-up work can return to the UI thread.
 */
package app.ui.reminders;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.melvilor.moonie.ui.reminders.RemindersActivity;

import popup.PopupDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Click listener for the delete confirmation button.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final RemindersActivity activity;
    public final AlphaAnimation animation;
    public final ReminderItem item;
    public final int position;
    public final PopupDialog dialog;

    public DeleteConfirmClickListener(RemindersActivity activity, AlphaAnimation alphaAnimation, ReminderItem reminderItem, int position, PopupDialog dialog) {
        this.activity = activity;
        this.animation = alphaAnimation;
        this.item = reminderItem;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ReminderItem reminderItem = item;
        int position = this.position;
        PopupDialog dialog = this.dialog;

        view.startAnimation(animation);
        // Creates a fresh executor for each click, and calling shutdown right after execute lets
        // the queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DeleteReminderTask(activity, reminderItem, new Handler(Looper.getMainLooper()), position, dialog));
        executor.shutdown();
    }
}
