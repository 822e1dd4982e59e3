// Stand-in for AndroidX Core: a parcelable the shared creator rebuilds from a parcel; no member is read.
package q0;

import android.os.Parcel;

public final class m_2 {
    public m_2(Parcel parcel) {
    }
}
