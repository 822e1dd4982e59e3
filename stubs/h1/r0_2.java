// Stand-in for Media3 ExoPlayer: a parcelable the shared creator rebuilds from a parcel; no member is read.
package h1;

import android.os.Parcel;

public final class r0_2 {
    public r0_2(Parcel parcel) {
    }
}
