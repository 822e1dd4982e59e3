// Stand-in for AndroidX Media: MediaSessionCompat.QueueItem, a parcelable the shared creator rebuilds from a parcel; no member is read.
package android.support.v4.media.session;

import android.os.Parcel;

public final class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(Parcel parcel) {
    }
}
