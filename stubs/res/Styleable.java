// Stand-in for AndroidX AppCompat: the text view's styleable attributes; index 14 is emojiCompatEnabled.
package res;

import java.util.Arrays;

import com.melvilor.moonie.R;

public final class Styleable {
    public static final int[] textView = {android.R.attr.textAppearance, android.R.attr.autoSizeMaxTextSize,
            android.R.attr.autoSizeMinTextSize, android.R.attr.autoSizePresetSizes, android.R.attr.autoSizeStepGranularity,
            android.R.attr.autoSizeTextType, android.R.attr.drawableBottom, android.R.attr.drawableEnd,
            android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart,
            android.R.attr.drawableTint, android.R.attr.drawableTintMode, android.R.attr.drawableTop,
            R.attr.emojiCompatEnabled};

    static {
        // Attribute arrays are read in ascending id order; the app's own attribute sorts last.
        Arrays.sort(textView);
    }
}
