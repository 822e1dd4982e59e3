// Stand-in for AndroidX AppCompat: AppCompatActivity, with FragmentActivity's fragment hosting, activity results and back dispatch.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

import contracts.ResultContract;

/**
 * Unlike AndroidX, registering does not throw once the activity has reached STARTED.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    final FragmentManager fragments = new FragmentManager(this);
    final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
    final SparseArray<ActivityResultLauncher> launched = new SparseArray<>();
    HashMap viewModels = new HashMap();
    int nextRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        if (retained != null) {
            viewModels = (HashMap) retained;
        }
        fragments.restore(savedInstanceState);
        fragments.dispatch(2);
    }

    /** The view models outlive a recreation of the activity. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.save(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(4);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(0);
        super.onDestroy();
    }

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** registerForActivityResult */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ResultContract contract) {
        return new ActivityResultLauncher(this, callback, contract);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** Back goes to the latest enabled callback, else pops the fragment back stack, else finishes. */
    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch() && !fragments.popBackStack()) {
            super.onBackPressed();
        }
    }

    /** Starts a launcher's request; its answer comes back under the returned request code. */
    public final int startRequest(ActivityResultLauncher launcher) {
        // Codes count up from 1 here, while the AndroidX registry picks random request codes.
        int requestCode = nextRequestCode++;
        launched.put(requestCode, launcher);
        return requestCode;
    }

    /** Hands the answer to the launcher that asked under the request code; false when none did. */
    final boolean deliver(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launched.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launched.remove(requestCode);
        launcher.deliver(resultCode, data);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result reaches the launcher, as its result code with no data,
        // whereas AndroidX hands the contract every permission and its result.
        if (!deliver(requestCode, grantResults.length > 0 ? grantResults[0] : -1, null)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final HashMap getViewModelStore() {
        return viewModels;
    }
}
