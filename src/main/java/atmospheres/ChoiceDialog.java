/*
 * Lists the saved mixes by name so the user can pick one. The rows are read on a worker thread and
 * applied on the main thread, where they replace items and fill the list; onItemClick then looks
 * up items by the tapped position. activity and listener must be set before the dialog shows.
 */
package atmospheres;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;

import db.SavedSettingsItem;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.AdLoadListener;

/**
 * Lists the saved mixes (read off the main thread); a tap hands the mix's _id to the listener and
 * closes the dialog.
 */
public final class ChoiceDialog extends DialogFragment implements AdapterView.OnItemClickListener {
    public AppCompatActivity activity;
    public AdLoadListener listener;
    public ArrayList items = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_choice, container, false);
        ListView list = view.findViewById(R.id.choice_list);
        View empty = view.findViewById(R.id.choice_empty);
        list.setOnItemClickListener(this);
        // The handler targets the main looper because the list and the empty view may only be
        // touched on that thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            ArrayList rows = AppDatabase.getDatabase(activity).getSavedDao().getSavedItems();
            handler.post(() -> {
                // names is built in the same order as rows, so a list position indexes the same
                // row in items.
                items = rows;
                ArrayList names = new ArrayList();
                for (Object row : rows) {
                    names.add(((SavedSettingsItem) row).name);
                }
                list.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, names));
                // With zero saved rows the empty view shows; otherwise it is gone.
                empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
        // shutdown lets the read finish and then ends the worker thread.
        executor.shutdown();
        return view;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
        // The listener gets the row's id before the dialog is dismissed.
        listener.onComplete(((SavedSettingsItem) items.get(position)).id);
        dismissInternal(false, false);
    }
}
