// Stand-in for Google Mobile Ads: QueryInfo; ads are not served here, so generating one always fails.
package qa;

import android.content.Context;
import app.prefs.m_2;
import b6.e_2;

public final class c_2 {
    public static void t(Context context, e_2 request, m_2 callback) {
        callback.a("Ads are not served by this build.");
    }
}
