// Stand-in for AndroidX Fragment: the fragment manager's saved state, a parcelable the shared creator rebuilds from a parcel; no member is read.
package androidx.fragment.app;

import android.os.Parcel;

public final class l0_2 {
    public l0_2(Parcel parcel) {
    }
}
