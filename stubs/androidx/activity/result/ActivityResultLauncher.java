// Stand-in for AndroidX Activity: ActivityResultLauncher, which starts a contract's request through the host activity and hands back its result.
package androidx.activity.result;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import contracts.ResultContract;

public final class ActivityResultLauncher {
    /** The activity, or the fragment whose activity launches. */
    final Object owner;
    final ActivityResultCallback callback;
    final ResultContract contract;

    public ActivityResultLauncher(Object owner, ActivityResultCallback callback, ResultContract contract) {
        this.owner = owner;
        this.callback = callback;
        this.contract = contract;
    }

    /** launch */
    public final void a(Object input) {
        AppCompatActivity host = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (AppCompatActivity) owner;
        contract.launch(host, input, host.startRequest(this));
    }

    public final void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
