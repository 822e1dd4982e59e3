/*
 * Observes one of the navigation icon LiveData values and puts each new Drawable into the matching
 * ImageView of the activity's binding, with the tab index given to the constructor choosing the
 * view.
 */
package ui.navigation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.melvilor.moonie.ui.main.MainActivity;

public final class NavIconObserver implements Observer {
	public final int tab;
	public final MainActivity activity;

	public NavIconObserver(MainActivity activity, int tab) {
		this.tab = tab;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		// Index 0 is home, 1 is sounds, 2 is saved, and any other value is settings.
		switch (tab) {
			case 0:
				showHomeIcon(o);
				break;
			case 1:
				showSoundIcon(o);
				break;
			case 2:
				showSavedIcon(o);
				break;
			default:
				showSettingsIcon(o);
				break;
		}
	}

	private void showHomeIcon(Object o) {
		// A value that is not a Drawable throws ClassCastException, while null passes the cast and
		// clears the image.
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.A).setImageDrawable(drawable) ;
	}

	private void showSoundIcon(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.C).setImageDrawable(drawable) ;
	}

	private void showSavedIcon(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.z).setImageDrawable(drawable) ;
	}

	private void showSettingsIcon(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.B).setImageDrawable(drawable) ;
	}
}
