// Stand-in for AndroidX Activity: ActivityResult, the result code and data an activity finished with.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    /** resultCode */
    public final int x;
    /** data */
    public final Intent y;

    public a_2(int resultCode, Intent data) {
        x = resultCode;
        y = data;
    }
}
