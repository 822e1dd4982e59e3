package observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * The app's merged observer; index picks the role. 1 shows each text in its TextView.
 */
public final class IndexedObserver implements Observer {
    public final int index;
    public final Object target;

    public IndexedObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 1:
                ((TextView) target).setText((String) value);
                break;
        }
    }
}
