// Stand-in for AndroidX Fragment: FragmentManager, which runs transactions, moves fragments with the activity's lifecycle, keeps the back stack and gives a recreated activity its fragments back.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {
    final AppCompatActivity host;
    /** The fragments shown now, in the order they were added. */
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    final ArrayList<BackStackRecord> pending = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    /** The highest state the host allows: 0 destroyed, 2 created, 3 started, 4 resumed. */
    int hostState;

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Saves the fragments shown now by class, container, tag and arguments. */
    public final void save(Bundle outState) {
        ArrayList<Bundle> states = new ArrayList<>();
        for (Fragment fragment : added) {
            Bundle state = new Bundle();
            state.putString("class", fragment.getClass().getName());
            state.putInt("container", fragment.containerId);
            state.putString("tag", fragment.tag);
            state.putBundle("arguments", fragment.mArguments);
            states.add(state);
        }
        outState.putParcelableArrayList("android:support:fragments", states);
    }

    /** A recreated activity gets the saved fragments back, each made again through its no-argument constructor. */
    public final void restore(Bundle savedInstanceState) {
        ArrayList<Bundle> states = savedInstanceState == null ? null
                : savedInstanceState.getParcelableArrayList("android:support:fragments");
        if (states == null) {
            return;
        }
        for (Bundle state : states) {
            Fragment fragment;
            try {
                fragment = (Fragment) Class.forName(state.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + state.getString("class"), e);
            }
            fragment.mArguments = state.getBundle("arguments");
            new BackStackRecord(this).doAddOp(state.getInt("container"), fragment, state.getString("tag"), BackStackRecord.OP_ADD).commitInternal(false);
        }
    }

    /** Commits run later on the main thread, as one batch. */
    final void enqueue(BackStackRecord transaction) {
        pending.add(transaction);
        if (pending.size() == 1) {
            handler.post(this::executePending);
        }
    }

    public final void executePending() {
        while (!pending.isEmpty()) {
            BackStackRecord transaction = pending.remove(0);
            transaction.run();
            if (transaction.mAddToBackStack) {
                backStack.add(transaction);
            }
        }
    }

    /** Undoes the last transaction put on the back stack; false when there is none. */
    public final boolean popBackStack() {
        executePending();
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).reverse();
        return true;
    }

    final void add(Fragment fragment, int containerId, String tag) {
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.remove(fragment);
        added.add(fragment);
        moveTo(fragment, hostState);
    }

    /** A fragment kept on the back stack loses its view but stays created, so that a pop can show it again. */
    final void remove(Fragment fragment, boolean keep) {
        added.remove(fragment);
        moveTo(fragment, keep ? 1 : 0);
    }

    /** Follows the host's lifecycle with every fragment, including those kept on the back stack. */
    public final void dispatch(int state) {
        hostState = state;
        if (state >= 3) {
            executePending();
        }
        for (Fragment fragment : new ArrayList<>(added)) {
            moveTo(fragment, state);
        }
        if (state == 0) {
            for (BackStackRecord transaction : backStack) {
                for (Fragment fragment : transaction.removed) {
                    moveTo(fragment, 0);
                }
            }
        }
    }

    final void moveTo(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case 0:
                    f.host = host;
                    f.onAttach(host);
                    f.onCreate(null);
                    f.state = 1;
                    break;
                case 1:
                    ViewGroup container = f.containerId != 0 ? (ViewGroup) host.findViewById(f.containerId) : null;
                    f.viewOwner = new Fragment.ViewOwner();
                    f.view = f.onCreateView(host.getLayoutInflater(), container);
                    if (container != null && f.view != null) {
                        container.addView(f.view);
                    }
                    f.onViewMade();
                    f.state = 2;
                    break;
                case 2:
                    f.onStart();
                    f.onStarted();
                    f.state = 3;
                    break;
                default:
                    f.performResume();
                    f.state = 4;
                    break;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case 4:
                    f.state = 3;
                    break;
                case 3:
                    f.onStop();
                    f.state = 2;
                    break;
                case 2:
                    f.onViewGone();
                    if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.view.getParent()).removeView(f.view);
                    }
                    f.view = null;
                    f.viewOwner.destroyed = true;
                    f.state = 1;
                    break;
                default:
                    f.onDestroy();
                    f.host = null;
                    f.state = 0;
                    break;
            }
        }
    }
}
