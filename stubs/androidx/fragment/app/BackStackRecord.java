// Stand-in for AndroidX Fragment: BackStackRecord, a fragment transaction that can be put on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();
    /** The fragments a replace took away, shown again when the transaction is popped. */
    final ArrayList<Fragment> removed = new ArrayList<>();
    boolean mAddToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Add (1) or replace (2) into the container. */
    public final BackStackRecord doAddOp(int containerId, Fragment fragment, String tag, int command) {
        ops.add(new Object[]{command, containerId, fragment, tag});
        return this;
    }

    /**
     * Container id 0 is accepted here, whereas AndroidX's replace throws IllegalArgumentException
     * for it.
     */
    public final BackStackRecord replace(int containerId, Fragment fragment, String tag) {
        return doAddOp(containerId, fragment, tag, OP_REPLACE);
    }

    final BackStackRecord remove(Fragment fragment) {
        return doAddOp(fragment.containerId, fragment, null, OP_REMOVE);
    }

    public final BackStackRecord addToBackStack() {
        mAddToBackStack = true;
        return this;
    }

    /** The transaction runs on the main thread's next turn. */
    public final void commitInternal(boolean allowStateLoss) {
        // allowStateLoss is ignored, whereas AndroidX throws on a commit after the state was saved
        // unless loss is allowed.
        manager.enqueue(this);
    }

    final void run() {
        for (Object[] op : ops) {
            int command = (Integer) op[0];
            int containerId = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if (command == OP_REMOVE) {
                manager.remove(fragment, false);
                continue;
            }
            if (command == OP_REPLACE) {
                for (Fragment old : new ArrayList<>(manager.added)) {
                    if (old != fragment && old.containerId == containerId) {
                        removed.add(old);
                        manager.remove(old, mAddToBackStack);
                    }
                }
            }
            manager.add(fragment, containerId, (String) op[3]);
        }
    }

    final void reverse() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Object[] op = ops.get(i);
            Fragment fragment = (Fragment) op[2];
            if ((Integer) op[0] == OP_REMOVE) {
                manager.add(fragment, fragment.containerId, fragment.tag);
            } else {
                manager.remove(fragment, false);
            }
        }
        for (Fragment fragment : removed) {
            manager.add(fragment, fragment.containerId, fragment.tag);
        }
    }
}
