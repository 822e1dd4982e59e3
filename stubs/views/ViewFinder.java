// Stand-in for AndroidX ViewBinding: ViewBindings, which finds a view of an inflated layout by its id.
package views;

import android.view.View;

public final class ViewFinder {
    /** The view with the id in the tree under root (root included), or null. */
    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }
}
