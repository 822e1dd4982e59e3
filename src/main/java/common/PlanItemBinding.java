package common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melvilor.moonie.R;

import app.ui.library.BackgroundTask;

/**
 * The views of card_benefit (kind 18) that its holder uses. Made with an activity it is instead
 * the app's popup window (window_updates); BackgroundTask kind 3 shows it in the middle of the
 * screen.
 */
public final class PlanItemBinding {
    public final Object root;
    public final Object label;
    public PopupWindow window;
    public Activity host;

    public PlanItemBinding(Object root, Object icon, Object label, int kind) {
        this.root = root;
        this.label = label;
    }

    public PlanItemBinding(Activity host) {
        this(host.getLayoutInflater().inflate(R.layout.window_updates, null, false), null, null, 0);
        this.host = host;
        // Focusable, so a tap outside or back closes it and the dismiss listener runs.
        window = new PopupWindow((View) root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows the popup over anchor once it is laid out (BackgroundTask kind 3). */
    public final void show(View anchor, PopupWindow.OnDismissListener onDismiss) {
        window.setOnDismissListener(onDismiss);
        anchor.post(new BackgroundTask(this, 3, anchor));
    }
}
