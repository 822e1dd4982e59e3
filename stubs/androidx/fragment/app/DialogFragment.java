// Stand-in for AndroidX Fragment: DialogFragment, a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    /** The dialog (mDialog), made with the fragment's view. */
    public Dialog C0;
    int theme;
    boolean dismissed;

    /** setStyle: a full-window dialog without a title. */
    public final void U() {
        theme = android.R.style.Theme_Material_Light_NoActionBar;
    }

    /** show */
    public final void V(FragmentManager manager, String tag) {
        dismissed = false;
        a_2 transaction = new a_2(manager);
        transaction.f(0, this, tag, a_2.OP_ADD);
        transaction.e(false);
    }

    /** dismissInternal */
    public final void R(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (C0 != null) {
            C0.setOnDismissListener(null);
            C0.dismiss();
        }
        if (host != null) {
            a_2 transaction = new a_2(host.o());
            transaction.remove(this);
            transaction.e(allowStateLoss);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        R(true, true);
    }

    @Override
    void onViewMade() {
        C0 = theme != 0 ? new Dialog(host, theme) : new Dialog(host);
        if (view != null) {
            C0.setContentView(view);
        }
        C0.setOnDismissListener(this);
    }

    @Override
    void onStarted() {
        C0.show();
    }

    @Override
    void onViewGone() {
        if (C0 != null) {
            C0.setOnDismissListener(null);
            C0.dismiss();
            C0 = null;
        }
    }
}
