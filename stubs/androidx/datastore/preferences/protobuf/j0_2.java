// Stand-in for AndroidX DataStore: protobuf's InvalidProtocolBufferException.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class j0_2 extends IOException {
    public j0_2(String message) {
        super(message);
    }
}
