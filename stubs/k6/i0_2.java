// Stand-in for Google Mobile Ads: the ad settings kept in the "admob" preferences.
package k6;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.dr;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public final class i0_2 {
    public final Object a = new Object();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h, w, k, x, A, e;
    public String i, j, y, z, B, l, n, m;
    public int t, s, C = -1, D = -1, o = -1;
    public long q, r, E;
    public dr p = new dr(null, 0L);
    public Set<String> u = Collections.emptySet();
    public JSONObject v = new JSONObject();

    // Marks the settings loaded and wakes the threads waiting on the lock (called holding it).
    public final void m() {
        e = true;
        a.notifyAll();
    }
}
