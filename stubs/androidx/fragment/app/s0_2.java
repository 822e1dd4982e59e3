// Stand-in for AndroidX Fragment: a parcelable the shared creator rebuilds from a parcel; no member is read.
package androidx.fragment.app;

import android.os.Parcel;

public final class s0_2 {
    public s0_2(Parcel parcel) {
    }
}
