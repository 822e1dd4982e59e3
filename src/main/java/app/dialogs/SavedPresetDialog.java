/*
 * Shows a popup for one saved mix and handles both of its buttons in one click listener. Open
 * dismisses the popup and asks the main view model to show a SoundsFragment for the item's id; the
 * other button deletes the row on a single-use worker thread and posts the dismiss back to the
 * main looper.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.main.MainActivity;

import app.sounds.SoundsFragment;

import db.SavedSettingsItem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import popup.PopupDialog;

/**
 * A saved mix's sheet: its name and date; open plays it on the Sounds tab, delete removes its row
 * (off the main thread) and then closes the sheet.
 */
public final class SavedPresetDialog implements View.OnClickListener {
    public final MainActivity activity;
    public final SavedSettingsItem item;
    public final PopupDialog dialog;

    public SavedPresetDialog(MainActivity activity, SavedSettingsItem item) {
        this.activity = activity;
        this.item = item;
        dialog = new PopupDialog(activity);
        dialog.setContentView(R.layout.dialog_saved_preset);
        ((TextView) dialog.findViewById(R.id.preset_name)).setText(item.name);
        ((TextView) dialog.findViewById(R.id.preset_date)).setText(item.date);
        dialog.findViewById(R.id.btn_open).setOnClickListener(this);
        dialog.findViewById(R.id.btn_delete).setOnClickListener(this);
    }

    /**
     * The listener is set before show, so it also hears the dismiss done by either button.
     */
    public final void show(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    @Override
    public final void onClick(View view) {
        // Any click that is not btn_open is taken as delete, since only these two buttons have
        // this listener.
        if (view.getId() == R.id.btn_open) {
            dialog.dismiss();
            activity.viewModel.showFragment(activity, new SoundsFragment(), 2, item.id);
            return;
        }
        // Created on the calling thread but bound to the main looper, so the dismiss runs on the
        // UI thread once the delete returns.
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            AppDatabase.getDatabase(activity).getSavedDao().deletionAdapter.delete(item);
            handler.post(dialog::dismiss);
        });
        // shutdown accepts no more work but lets the queued delete finish before the thread ends.
        executor.shutdown();
    }
}
