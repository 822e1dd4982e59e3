package views;

import android.view.View;

/**
 * Looks up the views of an inflated layout for its binding.
 */
public final class ViewFinder {
    /** The view with the id in the tree under root (root included), or null. */
    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }
}
