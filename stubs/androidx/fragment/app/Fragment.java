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
    public Bundle C;
    /** Set by every lifecycle method (mCalled). */
    public boolean Z;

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
        Z = true;
    }

    /** onCreate */
    public void x(Bundle savedInstanceState) {
        Z = true;
    }

    /** onCreateView */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onStart */
    public void F() {
        Z = true;
    }

    /** onResume */
    public void D() {
        Z = true;
    }

    /** onStop */
    public void G() {
        Z = true;
    }

    /** onDestroy */
    public void z() {
        Z = true;
    }

    /** performResume */
    public final void R() {
        D();
    }

    /** setArguments */
    public final void P(Bundle arguments) {
        C = arguments;
    }

    /** getActivity */
    public final AppCompatActivity j() {
        return host;
    }

    public final Resources getResources() {
        return host.getResources();
    }

    /** getResources, shrunk */
    public final Resources p() {
        return getResources();
    }

    /** startActivity */
    public final void launch(Intent intent) {
        host.startActivity(intent);
    }

    /** registerForActivityResult: the launcher starts through the activity the fragment is attached to. */
    public final ActivityResultLauncher K(ActivityResultCallback callback, ResultContract contract) {
        return new ActivityResultLauncher(this, callback, contract);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner s() {
        return viewOwner;
    }

    @Override
    public final HashMap getViewModelStore() {
        return viewModels;
    }

    /** Called once the view is made, before the fragment starts. */
    void onViewMade() {
    }

    /** Called after F(). */
    void onStarted() {
    }

    /** Called before the view goes away. */
    void onViewGone() {
    }
}
