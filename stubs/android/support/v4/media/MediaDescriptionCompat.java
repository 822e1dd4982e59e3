// Stand-in for AndroidX Media: MediaDescriptionCompat, the compat copy of a platform MediaDescription.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionCompat {
    public final String x;
    public final CharSequence y, z, A;
    public final Bitmap B;
    public final Uri C;
    public final Bundle D;
    public final Uri E;
    // The platform description this copy was made from.
    public Object F;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        x = mediaId;
        y = title;
        z = subtitle;
        A = description;
        B = iconBitmap;
        C = iconUri;
        D = extras;
        E = mediaUri;
    }
}
