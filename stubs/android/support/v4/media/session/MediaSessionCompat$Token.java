// Stand-in for AndroidX Media: MediaSessionCompat.Token, wrapping the platform session token.
package android.support.v4.media.session;

import android.os.Parcelable;

public final class MediaSessionCompat$Token {
    public final Parcelable x;

    public MediaSessionCompat$Token(Parcelable inner) {
        x = inner;
    }
}
