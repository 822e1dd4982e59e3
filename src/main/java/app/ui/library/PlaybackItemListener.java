/*
 * Handles taps and long presses on rows of the saved list, both using the row position to read the
 * fragment's savedItems. A tap plays the shared fade animation and opens a dialog for that preset.
 * A long press opens the sounds screen for the preset's id.
 */
package app.ui.library;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.Fragment;

import app.atmosphere.DismissListener;
import app.dialogs.SavedPresetDialog;
import app.recycler.OnItemClickListener;
import app.recycler.OnItemLongClickListener;
import app.sounds.SoundsFragment;
import com.melvilor.moonie.ui.main.MainActivity;
import ui.navigation.NavViewModel;

import db.SavedSettingsItem;

public final class PlaybackItemListener implements OnItemClickListener, OnItemLongClickListener {
    public final SavedFragment fragment;
    public final AlphaAnimation animation;

    public PlaybackItemListener(SavedFragment fragment, AlphaAnimation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public final void onItemClick(int position, View view) {
        SavedFragment f = this.fragment;
        int i = SavedFragment.DEFAULT_FLAG;
        f.getClass();
        view.startAnimation(animation);
        // position must be a valid index into savedItems, the same list UiUpdateTask kind 0 gave
        // the adapter.
        SavedSettingsItem preset = (SavedSettingsItem) f.savedItems.get(position);
        // Shows the dialog with a DismissListener of kind 1 bound to the fragment.
        new SavedPresetDialog(f.activity, preset).show(new DismissListener(1, f));
    }

    @Override
    public final void onItemLongClick(int position, View v) {
        SavedFragment f = this.fragment;
        int i = SavedFragment.DEFAULT_FLAG;
        f.getClass();
        v.startAnimation(animation);
        // Only the preset's id is passed on; the sounds screen gets it through showFragment with
        // the value 2.
        int id = ((SavedSettingsItem) f.savedItems.get(position)).id;
        MainActivity activity = f.activity;
        NavViewModel vm = activity.viewModel;
        Fragment frag = vm.currentFragment;
        // Opens the sounds screen unless it is already shown
        if (frag == null || !(frag instanceof SoundsFragment)) {
            vm.showFragment(activity, new SoundsFragment(), 2, id);
        }
    }
}
