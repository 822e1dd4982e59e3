// Stand-in for AndroidX Activity: ActivityResult, the result code and data an activity finished with.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;

public final class a_2 {
    /** resultCode */
    public final int x;
    /** data */
    public final Intent y;

    public a_2(int resultCode, Intent data) {
        x = resultCode;
        y = data;
    }

    public a_2(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
    }
}
