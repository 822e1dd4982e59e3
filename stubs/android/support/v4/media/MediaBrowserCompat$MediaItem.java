// Stand-in for AndroidX Media: MediaBrowserCompat.MediaItem, a parcelable the shared creator rebuilds from a parcel; no member is read.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
