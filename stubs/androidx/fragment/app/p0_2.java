// Stand-in for AndroidX Fragment: a fragment's saved state, a parcelable the shared creator rebuilds from a parcel; no member is read.
package androidx.fragment.app;

import android.os.Parcel;

public final class p0_2 {
    public p0_2(Parcel parcel) {
    }
}
