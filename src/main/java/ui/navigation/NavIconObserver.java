package ui.navigation;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.melvilor.moonie.ui.main.MainActivity;

/**
 * Tabs 0 to 3 map to the home, sound, saved and settings images; any other tab value updates the
 * settings image.
 */
public final class NavIconObserver implements Observer {
	public final int tab;
	public final MainActivity activity;

	public NavIconObserver(MainActivity activity, int tab) {
		this.tab = tab;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		switch (tab) {
			case 0:
				HOME_OBSERVER(o);
				break;
			case 1:
				SOUNDS_OBSERVER(o);
				break;
			case 2:
				SAVED_OBSERVER(o);
				break;
			default:
				SETTINGS_OBSERVER(o);
				break;
		}
	}

	private void HOME_OBSERVER(Object o) {
		// A value that is not a Drawable throws ClassCastException; null clears the image.
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.A).setImageDrawable(drawable) ;
	}

	private void SOUNDS_OBSERVER(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.C).setImageDrawable(drawable) ;
	}

	private void SAVED_OBSERVER(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.z).setImageDrawable(drawable) ;
	}

	private void SETTINGS_OBSERVER(Object o) {
		Drawable drawable = (Drawable) o ;
		((ImageView) activity.binding.B).setImageDrawable(drawable) ;
	}
}
