// Stand-in for AndroidX Emoji2: the edit-text helper's body; the platform draws emoji itself.
package input;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class InputHelperImpl {
    public final EditText editText;
    public boolean enabled = true;

    public InputHelperImpl(EditText editText) {
        this.editText = editText;
    }

    public final KeyListener getKeyListener(KeyListener keyListener) {
        // Returned unwrapped; the real helper wraps it in an emoji-aware listener.
        return keyListener;
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
