/*
 * Keeps the navigation state: the fragment on screen and one LiveData per tab icon. showFragment
 * swaps the given fragment into the main placeholder and then publishes a selected or plain
 * drawable for each of the four icons, which the icon observers copy into their views.
 */
package ui.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.sounds.SoundsFragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

public final class NavViewModel extends ViewModel {
	public final MutableLiveData homeIcon = new MutableLiveData();
	public final MutableLiveData soundIcon = new MutableLiveData();
	public final MutableLiveData savedIcon = new MutableLiveData();
	public final MutableLiveData settingsIcon = new MutableLiveData();
	/**
	 * Null until the first showFragment call; it is set before the transaction is committed, so
	 * the click handlers see the new fragment at once.
	 */
	public Fragment currentFragment ;


	public final void showFragment(MainActivity container, Fragment fragment , int tab , int set) {
		// Only a SoundsFragment gets an argument bundle, and it replaces any arguments that
		// fragment already had.
		if(fragment instanceof SoundsFragment) {
			Bundle arguments = new Bundle() ;
			arguments.putInt("settings" , set);
			fragment.setArguments(arguments);
		}
		currentFragment = fragment ;
		FragmentManager fragmentManager = container.getSupportFragmentManager();
		// Builds the replace transaction directly on the activity's fragment manager, and it is
		// never added to the back stack.
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		// The tag is the tab number as text, e.g. "3" for saved.
		transaction.replace(
				R.id.main_fragment_placeholder,
				currentFragment,
				String.valueOf(tab)
		);
		// Commits without allowing state loss, so it can fail if the activity has already saved
		// its state.
		transaction.commitInternal(false);

		// Each icon is selected only when tab equals its own number, so tabs 1 to 4 highlight
		// exactly one icon, e.g. tab 3 highlights saved, and any other value leaves all four
		// plain.
		Drawable drawable = container.getResources().getDrawable(tab == 1 ? R.drawable.bottom_home_selected : R.drawable.bottom_home, null);
		// LiveData setValue must be called on the main thread.
		homeIcon.setValue(drawable);
		drawable = container.getResources().getDrawable(tab == 2 ? R.drawable.bottom_sound_selected : R.drawable.bottom_sound, null);
		soundIcon.setValue(drawable);
		drawable = container.getResources().getDrawable(tab == 3 ? R.drawable.bottom_saved_selected : R.drawable.bottom_saved, null);
		savedIcon.setValue(drawable);
		drawable = container.getResources().getDrawable(tab == 4 ? R.drawable.bottom_settings_selected : R.drawable.bottom_settings, null);
		settingsIcon.setValue(drawable);
	}
}
