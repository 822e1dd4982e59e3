// Stand-in for Firebase Messaging: RemoteMessage.Notification, the title and body of a push.
package oa;

import p7.u3_2;

public final class p_2 {
    public final String a;
    public final String b;

    public p_2(u3_2 params) {
        this.a = params.getString("gcm.n.title");
        this.b = params.getString("gcm.n.body");
    }
}
