// Stand-in for AndroidX Fragment: a back-stack record's saved state, a parcelable the shared creator rebuilds from a parcel; no member is read.
package androidx.fragment.app;

import android.os.Parcel;

public final class b_2 {
    public b_2(Parcel parcel) {
    }
}
