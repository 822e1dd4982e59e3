/*
 * Shows the check icon while the watched text is non-empty and sets it to GONE, taking it out of
 * layout, once the text is cleared; only onTextChanged acts.
 */
package onboarding.name;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public final class CheckIconWatcher implements TextWatcher {
    public final ImageView checkIcon;

    public CheckIconWatcher(ImageView checkIcon) {
        this.checkIcon = checkIcon;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence seq, int start, int before, int count) {
        int length = seq.length();
        checkIcon.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }
}
