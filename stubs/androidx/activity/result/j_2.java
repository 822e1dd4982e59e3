// Stand-in for AndroidX Activity: IntentSenderRequest, an IntentSender with its fill-in intent and flags.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

public final class j_2 {
    public final IntentSender x;
    public final Intent y;
    public final int z, A;

    public j_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        x = intentSender;
        y = fillInIntent;
        z = flagsMask;
        A = flagsValues;
    }
}
