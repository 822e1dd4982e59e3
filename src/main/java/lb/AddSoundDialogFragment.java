/*
 * Lists the sounds whose ids are absent from the mixer's map, and keeps in ids the sound id behind
 * each visible row so a tapped position maps back to its sound. A tap toggles that id in the
 * mixer, starts the controller's counting and chronometer, and dismisses the dialog. The dismissal
 * is then passed on to dismissListener. The activity, mixer, controller and listener fields must
 * be set before the view is created.
 */
package lb;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.prefs.TaggedHolder;

import com.melvilor.moonie.R;

import java.util.ArrayList;
import java.util.Map;

import playback.PlaybackService;

/**
 * The collection player's "add a sound" dialog: it lists the sounds that are not in the mix; a tap
 * adds that sound (it starts playing) and closes the dialog, which tells dismissListener.
 */
public final class AddSoundDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    public AppCompatActivity activity;
    public DialogInterface.OnDismissListener dismissListener;
    public TaggedHolder soundMixer;
    public PlaybackService playbackController;
    /** The sound id of each row. */
    public final ArrayList ids = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String[] names = activity.getResources().getStringArray(R.array.sounds_names);
        ArrayList shown = new ArrayList();
        // A sound's id is its index in sounds_names. For example, with four names and the mix
        // holding 0 and 2, the rows show names 1 and 3 and ids holds [1, 3].
        for (int id = 0; id < names.length; id++) {
            if (!((Map) soundMixer.secondary).containsKey(id)) {
                ids.add(id);
                shown.add(names[id]);
            }
        }
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, shown));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
        // The row position is turned back into the sound id through ids, since list positions skip
        // the sounds already in the mix.
        soundMixer.toggle(0.8F, 1.0F, (Integer) ids.get(position));
        playbackController.start();
        mDialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // super runs first so the dialog fragment completes its own dismissal before the listener
        // is told.
        super.onDismiss(dialog);
        dismissListener.onDismiss(dialog);
    }
}
