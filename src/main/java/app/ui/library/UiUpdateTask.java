/*
 * Applies a result on the main thread, chosen by kind. Kinds 0 and 3 set a new CardAdapter from
 * the list BackgroundTask just stored and toggle an empty placeholder. Kinds 1 and 2 clear a
 * loading or progress flag.
 */
package app.ui.library;

import android.view.View;

import app.loading.LoadingViewModel;
import app.progress.ProgressViewModel;
import atmospheres.CardAdapter;

import com.melvilor.moonie.ui.reminders.RemindersActivity;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 runs the reminders branch.
        switch (kind) {
            case 0:
                SavedFragment f = (SavedFragment) target;
                // A new adapter of type 3 on each load replaces the previous one; savedItems must
                // already be set.
                CardAdapter savedAdapter = new CardAdapter(3, f.activity, f.savedItems);
                f.recyclerView.setAdapter(savedAdapter);
                // The empty placeholder shows only when the list has no items.
                f.emptyLayout.setVisibility(f.savedItems.size() != 0 ? View.GONE : View.VISIBLE);
                break;
            case 1:
                ((LoadingViewModel) target).loading.setValue(Boolean.FALSE);
                break;
            case 2:
                ((ProgressViewModel) target).inProgress.setValue(Boolean.FALSE);
                break;
            default:
                RemindersActivity popupWindowManager = (RemindersActivity) target;
                // The adapter of type 7 is also kept on the activity; the placeholder shows only
                // when reminderList is empty.
                CardAdapter adapter = new CardAdapter(7, popupWindowManager, popupWindowManager.reminderList);
                popupWindowManager.adapter = adapter;
                popupWindowManager.recyclerView.setAdapter(adapter);
                popupWindowManager.noRemindersLayout.setVisibility(popupWindowManager.reminderList.size() != 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
