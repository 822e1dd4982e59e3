// Stand-in for Firebase Messaging: NotificationParams, the notification keys of a push's data bundle.
package p7;

import android.os.Bundle;

public final class u3_2 {
    public final Bundle data;

    public u3_2(Bundle data) {
        this.data = data;
    }

    /** isNotification: the bundle carries a notification part. */
    public static boolean s(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"));
    }

    public final String getString(String key) {
        return data.getString(key);
    }
}
