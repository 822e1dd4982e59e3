// Stand-in for AndroidX Core: the callback told when a font has loaded (ResourcesCompat.FontCallback).
package g1;

import android.graphics.Typeface;

public interface a_2 {
    void i(Typeface typeface);
}
