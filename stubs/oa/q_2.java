// Stand-in for Firebase Messaging: RemoteMessage, the data bundle of a push and its notification part, made on first use.
package oa;

import android.os.Bundle;

public final class q_2 {
    public final Bundle x;
    public p_2 y;

    public q_2(Bundle data) {
        this.x = data;
    }
}
