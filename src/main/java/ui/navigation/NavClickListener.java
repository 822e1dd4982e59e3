/*
 * Handles a bottom-navigation tap by showing the fragment for one of four tabs, picked by the
 * index given to the constructor. Each handler reads the current fragment from the activity's
 * NavViewModel and calls showFragment only when a different fragment type is on screen, so tapping
 * the active tab does nothing. Tab indexes 0 to 3 become the numbers 1 to 4 that showFragment uses
 * for the fragment tag and to choose the highlighted icon.
 */
package ui.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import home.HomeFragment;
import app.settings.SettingsFragment;
import app.sounds.SoundsFragment;
import app.ui.library.SavedFragment;

import com.melvilor.moonie.ui.main.MainActivity;

import java.util.Objects;

public final class NavClickListener implements View.OnClickListener {
	public final MainActivity activity;
	public final int tab;

	public NavClickListener(MainActivity activity, int tab) {
		this.tab = tab;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Any index other than 0, 1 or 2 opens settings.
		switch (tab) {

			case 0:
				onHomeClick(v);
				break;
			case 1:
				onSoundsClick(v);
				break;
			case 2:
				onSavedClick(v);
				break;
			default:
				onSettingsClick(v);
				break;
		}
	}

	private void onHomeClick(View v) {
		// A null view throws here even though the view is not used afterwards.
		Objects.requireNonNull(v);
		NavViewModel navViewModel = activity.viewModel;
		Fragment f = navViewModel.currentFragment ;
		// A null current fragment means nothing has been shown yet, so the home fragment is
		// created.
		if(f == null || !(f instanceof HomeFragment)) {
			// A fresh fragment is created on each switch, and -1 is stored as the "settings"
			// argument only when the fragment is a SoundsFragment.
			navViewModel.showFragment(activity, new HomeFragment(), 1, -1);
		}

	}
	private void onSoundsClick(View v) {
		Objects.requireNonNull(v);
		NavViewModel navViewModel = activity.viewModel;
		Fragment f = navViewModel.currentFragment ;
		if(f == null || !(f instanceof SoundsFragment)) {
			// Passes tab number 2, so only the sound icon is drawn as selected and the sounds
			// fragment receives "settings" = -1.
			navViewModel.showFragment(activity, new SoundsFragment(), 2, -1);
		}
	}

	private void onSavedClick(View v) {
		Objects.requireNonNull(v);
		NavViewModel navViewModel = activity.viewModel;
		Fragment f = navViewModel.currentFragment ;
		if(f == null || !(f instanceof SavedFragment)) {
			navViewModel.showFragment(activity, new SavedFragment(), 3, -1);
		}
	}

	private void onSettingsClick(View v) {
		Objects.requireNonNull(v);
		NavViewModel navViewModel = activity.viewModel;
		Fragment f = navViewModel.currentFragment ;
		if(f == null || !(f instanceof SettingsFragment)) {
			navViewModel.showFragment(activity, new SettingsFragment(), 4, -1);
		}
	}
}
