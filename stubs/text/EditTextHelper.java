// Stand-in for AndroidX Emoji2: the emoji edit-text helper.
package text;

import android.widget.EditText;

import input.InputHelperImpl;

public final class EditTextHelper {
    public final Object impl;

    public EditTextHelper(EditText editText) {
        this.impl = new InputHelperImpl(editText);
    }
}
