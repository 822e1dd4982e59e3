// Stand-in for AndroidX Fragment: DialogFragment, a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    /** The dialog, made with the fragment's view. */
    public Dialog mDialog;
    int theme;
    boolean dismissed;

    /** A full-window dialog without a title. */
    public final void setStyle() {
        // AndroidX's setStyle takes a style and a theme; this one takes neither and always sets a
        // light Material theme with no action bar.
        theme = android.R.style.Theme_Material_Light_NoActionBar;
    }

    public final void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, BackStackRecord.OP_ADD);
        transaction.commitInternal(false);
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        if (host != null) {
            BackStackRecord transaction = new BackStackRecord(host.getSupportFragmentManager());
            transaction.remove(this);
            transaction.commitInternal(allowStateLoss);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissInternal(true, true);
    }

    @Override
    void onViewMade() {
        mDialog = theme != 0 ? new Dialog(host, theme) : new Dialog(host);
        if (view != null) {
            mDialog.setContentView(view);
        }
        mDialog.setOnDismissListener(this);
    }

    @Override
    void onStarted() {
        mDialog.show();
    }

    @Override
    void onViewGone() {
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
