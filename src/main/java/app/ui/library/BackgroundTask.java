/*
 * Runs one background or UI job picked by kind, with target and extra cast to whatever that kind
 * needs. Kind 0 reads saved items from the database into a SavedFragment, and the default branch
 * turns reminder rows into ReminderItem objects for RemindersActivity. Both then post a
 * UiUpdateTask (0 or 3) to the given Handler, which reads the list stored just before. Kind 1
 * marks selected sounds as active in a SoundsFragment. Kind 2 replaces a model's sound list. Kind
 * 3 shows a popup at the centre of an anchor view.
 */
package app.ui.library;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import common.PlanItemBinding;
import consent.DebugConfig;
import app.popup.PopupCallback;
import app.soundlist.SoundListModel;
import app.sounds.ListEntry;
import app.sounds.SoundsFragment;
import app.ui.reminders.ReminderItem;
import app.support2.AppServiceHelper;
import atmospheres.CardAdapter;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.reminders.RemindersActivity;

import db.ReminderEntity;

import java.util.ArrayList;

// Runs one of several jobs, chosen by kind
public final class BackgroundTask implements Runnable {
    /**
     * Cast per kind to SavedFragment, SoundsFragment, SoundListModel, PlanItemBinding or
     * RemindersActivity.
     */
    public final Object target;
    public final int kind;
    /**
     * A Handler for kind 0 and the default branch, an int array of ids for kind 1, a list for kind
     * 2 and the anchor View for kind 3.
     */
    public final Object extra;

    public BackgroundTask(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any kind other than 0 to 3, negative ones included, runs the reminders branch.
        switch (kind) {
            case 0:
                SavedFragment f = (SavedFragment) target;
                Handler handler = (Handler) extra;
                int i = SavedFragment.DEFAULT_FLAG;
                f.getClass();
                // A blocking database read, so this kind must run off the main thread, as
                // loadSavedItems arranges; it needs the fragment's activity, set in onAttach.
                ArrayList items = new ArrayList(AppDatabase.getDatabase((Context) f.activity).getSavedDao().getSavedItems());
                // The list is stored before posting so that UiUpdateTask kind 0 finds it when it
                // builds the adapter.
                f.savedItems = items;
                handler.post(new UiUpdateTask(0, f));
                break;
            case 1:
                SoundsFragment f2 = (SoundsFragment) target;
                int[] selectedIds = (int[]) extra;
                // Marks every entry whose id is among the given ids as active
                for (int listIndex = 0; listIndex < f2.soundLists.size(); listIndex++) {
                    ArrayList mTemp = (ArrayList) f2.soundLists.get(listIndex);
                    for (int entryIndex = 0; entryIndex < mTemp.size(); entryIndex++) {
                        ListEntry temp = (ListEntry) mTemp.get(entryIndex);
                        for (int idIndex = 0; idIndex < selectedIds.length; idIndex++) {
                            // The inner loop stops at the first matching id, so duplicate ids in
                            // the array change nothing.
                            if (temp.id == selectedIds[idIndex]) {
                                temp.active = true;
                                mTemp.set(entryIndex, temp);
                                CardAdapter[] adapters = f2.soundAdapters;
                                // soundAdapters is indexed like soundLists; a null array or a null
                                // slot skips the row refresh, but the entry is still marked.
                                if (adapters != null && adapters[listIndex] != null) {
                                    adapters[listIndex].notifyItemChanged(entryIndex);
                                }
                                break;
                            }
                        }
                    }
                }
                // The icon is only set when a selection exists; otherwise it keeps its current
                // state.
                if (f2.selectionStore.hasSelection()) {
                    f2.playPauseIcon.setState(1);
                }
                // Refresh and count run after every entry is marked, so they see the final state.
                f2.playbackController.refresh();
                f2.updateSoundCount();
                break;
            case 2:
                SoundListModel popupWindowManager = (SoundListModel) target;
                ArrayList soundWrappers = (ArrayList) extra;
                // Sets the model's sounds to the list passed as extra.
                popupWindowManager.sounds.setValue(soundWrappers);
                break;
            case 3:
                PopupWindow popupWindow = (PopupWindow) ((PlanItemBinding) target).window;
                View anchor = (View) extra;
                PopupWindow shownWindow = (PopupWindow) ((PlanItemBinding) target).window;
                // The popup is centred in the anchor's window with no offset.
                popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                com.bumptech.glide.d_2.u(shownWindow);
                Activity activity = (Activity) ((PlanItemBinding) target).host;
                // Registers a PopupCallback of kind 5 for the binding with its host activity.
                DebugConfig.register(activity, new PopupCallback(5, ((PlanItemBinding) target)));
                break;
            default:
                RemindersActivity popupWindowManager2 = (RemindersActivity) target;
                Handler handler2 = (Handler) extra;
                AppServiceHelper helper = popupWindowManager2.helper;
                helper.getClass();
                Context context = helper.context;
                int index = 0;
                // A blocking reminder query, copied into a list; this branch also belongs off the
                // main thread.
                ArrayList rows = new ArrayList(AppDatabase.getDatabase(context).getReminderDao().getReminders());
                ArrayList<ReminderItem> reminders = new ArrayList<>();
                // Builds one ReminderItem per row, in row order, and publishes the list once the
                // rows run out.
                while (true) {
                    if (index < rows.size()) {
                        ReminderEntity reminderData = (ReminderEntity) rows.get(index);
                        ReminderItem reminderItem = new ReminderItem(context);
                        // The numeric row id becomes a string alarm id.
                        reminderItem.alarmId = String.valueOf(reminderData.id);
                        reminderItem.position = reminderData.position;
                        reminderItem.hour = reminderData.hour;
                        reminderItem.minute = reminderData.minute;
                        // -1 marks a day without an alarm
                        if (reminderData.dayId0 != -1) {
                            // Day numbers and day ids go in as pairs, in day order 0 to 6, so both
                            // lists stay aligned; e.g. dayId0 = -1 and dayId2 = 15 gives days [2]
                            // and ids [15].
                            reminderItem.addDay(0);
                            reminderItem.addDayId(reminderData.dayId0);
                        }
                        if (reminderData.dayId1 != -1) {
                            reminderItem.addDay(1);
                            reminderItem.addDayId(reminderData.dayId1);
                        }
                        if (reminderData.dayId2 != -1) {
                            reminderItem.addDay(2);
                            reminderItem.addDayId(reminderData.dayId2);
                        }
                        if (reminderData.dayId3 != -1) {
                            reminderItem.addDay(3);
                            reminderItem.addDayId(reminderData.dayId3);
                        }
                        if (reminderData.dayId4 != -1) {
                            reminderItem.addDay(4);
                            reminderItem.addDayId(reminderData.dayId4);
                        }
                        if (reminderData.dayId5 != -1) {
                            reminderItem.addDay(5);
                            reminderItem.addDayId(reminderData.dayId5);
                        }
                        if (reminderData.dayId6 != -1) {
                            reminderItem.addDay(6);
                            reminderItem.addDayId(reminderData.dayId6);
                        }
                        // The typed array is obtained again and recycled for each row; position
                        // selects the icon, so it must lie inside this array.
                        TypedArray icons = context.getResources().obtainTypedArray(R.array.reminder_icons);
                        reminderItem.icon = context.getResources().getDrawable(icons.getResourceId(((Integer) reminderData.position).intValue(), 0), null);
                        icons.recycle();
                        // Only a stored value of exactly 1 enables the reminder; 0 or any other
                        // number leaves it disabled.
                        reminderItem.enabled = ((Integer) reminderData.enabled).intValue() == 1;
                        // position also indexes the header and notification arrays, so it must be
                        // in range for all of them or an ArrayIndexOutOfBoundsException is thrown.
                        reminderItem.title = context.getResources().getStringArray(R.array.reminder_headers)[reminderItem.position];
                        // Runs after the days, time and title are set on the item.
                        reminderItem.buildSummary();
                        reminderItem.notificationTitle = context.getResources().getStringArray(R.array.reminder_notification_headers)[reminderItem.position];
                        reminderItem.notificationText = context.getResources().getStringArray(R.array.reminder_notification_subheaders)[reminderItem.position];
                        reminders.add(reminderItem);
                        index++;
                    } else {
                        // Stored before posting, as UiUpdateTask kind 3 reads reminderList; with
                        // no rows an empty list is published and the placeholder shows.
                        popupWindowManager2.reminderList = reminders;
                        handler2.post(new UiUpdateTask(3, popupWindowManager2));
                        break;
                    }
                }
        }
    }
}
