package app.popup;

import androidx.activity.OnBackPressedCallback;

import common.PlanItemBinding;

/**
 * Back-press handlers; kind 5 closes the app's popup window (target is its binding) and stays
 * off afterwards.
 */
public final class PopupCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public PopupCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 5:
                setEnabled(false);
                ((PlanItemBinding) this.target).window.dismiss();
                return;
        }
    }
}
