// Stand-in for AndroidX AppCompat: a widget's saved state, a parcelable the shared creator rebuilds from a parcel; no member is read.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class r0_2 {
    public r0_2(Parcel parcel) {
    }
}
