/*
 * Re-enables ad loading by setting the shared AdLoader.canLoad flag whenever a popup window is
 * dismissed.
 */
package app.home;

import android.widget.PopupWindow;

import ads.AdLoader;

public final class DismissFlagListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        AdLoader.canLoad = true;
    }
}
