/*
 * Handles the help screen's two buttons, chosen by the kind fixed at construction. Kind 0 closes
 * the activity; any other kind opens a chooser for sending an e-mail.
 */
package help;

import android.content.Intent;
import android.view.View;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.help.HelpActivity;

/**
 * The help screen's buttons: 0 closes it, 1 writes to support by e-mail.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final HelpActivity activity;
    public final int kind;

    public HelpClickListener(HelpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type asks for apps that handle e-mail messages. The recipient
                // is passed as a one-element array because the EMAIL extra takes a String array.
                intent.setType("message/rfc822");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app-site.example"});
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.contact_us)));
        }
    }
}
