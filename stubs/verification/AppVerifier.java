// Stand-in for Play Services Base: the signature check; only the Play services package itself passes.
package verification;

import android.content.Context;

public final class AppVerifier {
    public static boolean isVerified(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
