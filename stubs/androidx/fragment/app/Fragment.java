// Stand-in for AndroidX Fragment: a part of a screen, hosted by an activity's FragmentManager, with its lifecycle calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;

import contracts.ResultContract;

public class Fragment implements ViewModelStoreOwner {
    /** The arguments (setArguments). */
    public Bundle mArguments;
    /** Set by every lifecycle method. */
    public boolean mCalled;

    AppCompatActivity host;
    int containerId;
    String tag;
    View view;
    /** 0 detached, 1 created, 2 view created, 3 started, 4 resumed. */
    int state;
    ViewOwner viewOwner;
    final HashMap viewModels = new HashMap();

    /** The lifecycle of the fragment's view: it ends when the view is destroyed. */
    static final class ViewOwner implements LifecycleOwner {
        boolean destroyed;

        @Override
        public boolean isDestroyed() {
            return destroyed;
        }
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public final void performResume() {
        onResume();
    }

    public final void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public final AppCompatActivity getActivity() {
        return host;
    }

    public final Resources getResources() {
        return host.getResources();
    }

    /** startActivity */
    public final void launch(Intent intent) {
        host.startActivity(intent);
    }

    /** The launcher starts through the activity the fragment is attached to. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ResultContract contract) {
        return new ActivityResultLauncher(this, callback, contract);
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        return viewOwner;
    }

    @Override
    public final HashMap getViewModelStore() {
        return viewModels;
    }

    /** Called once the view is made, before the fragment starts. */
    void onViewMade() {
    }

    /** Called after onStart(). */
    void onStarted() {
    }

    /** Called before the view goes away. */
    void onViewGone() {
    }

}
