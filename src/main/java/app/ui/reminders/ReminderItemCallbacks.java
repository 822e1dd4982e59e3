/*
 * Handles taps and long presses on reminder rows. A tap opens a bottom-sheet delete dialog whose
 * button hands off to DeleteConfirmClickListener. A long press flips the reminder's enabled flag,
 * updates the visible switch, and persists the change through a new single-thread executor with a
 * main-looper handler.
 */
package app.ui.reminders;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import popup.PopupDialog;
import app.recycler.OnItemClickListener;
import app.recycler.OnItemLongClickListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReminderItemCallbacks implements OnItemClickListener, OnItemLongClickListener {
    public final RemindersActivity activity;
    public final AlphaAnimation animation;

    public ReminderItemCallbacks(RemindersActivity activity, AlphaAnimation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onItemClick(int position, View view) {
        view.startAnimation(animation);
        // position indexes reminderList directly, so the list must stay in step with the adapter
        // positions.
        ReminderItem reminderItem = (ReminderItem) activity.reminderList.get(position);

        PopupDialog dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.window_delete);

        // Creates a separate press fade for the delete button, going from full to 80 percent
        // opacity.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.8f);
        CardView cardView = (CardView) dialog.findViewById(R.id.card_view);
        // If the layout lacks card_view the dialog is never shown, while a missing delete button
        // still shows the dialog but with no delete action.
        if (cardView != null) {
            cardView.setBackground(activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null));
            LinearLayout btnDelete = (LinearLayout) dialog.findViewById(R.id.btn_delete);
            if (btnDelete != null) {
                btnDelete.setOnClickListener(new DeleteConfirmClickListener(activity, alphaAnimation, reminderItem, position, dialog));
            }
            dialog.show();
        }
    }

    @Override
    public void onItemLongClick(int position, View view) {
        view.startAnimation(animation);
        ReminderItem item = (ReminderItem) activity.reminderList.get(position);
        // Flips the flag on the main thread before the task is queued, so the background task sees
        // the new value.
        item.enabled = !item.enabled;
        // Returns null for a row that is not currently bound, and in that case only the item
        // itself is changed here.
        ReminderViewHolder holder = (ReminderViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ((SwitchCompat) holder.itemView.findViewById(R.id.switch_button)).setChecked(item.enabled);
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ReminderSwitchTask(activity, item, new Handler(Looper.getMainLooper()), 16));
        executor.shutdown();
    }
}
