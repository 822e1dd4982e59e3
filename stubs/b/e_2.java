// Stand-in for AndroidX Core: a parcelable the shared creator rebuilds from a parcel; no member is read.
package b;

import android.os.Parcel;

public final class e_2 {
    public e_2(Parcel parcel) {
    }
}
