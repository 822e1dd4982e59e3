// Stand-in for AndroidX DataStore: protobuf's GeneratedMessageLite.Builder (y the message being built, c copyOnWrite, a build).
package androidx.datastore.preferences.protobuf;

public final class b0_2 {
    public final e0_2 y;

    public b0_2(e0_2 y) {
        this.y = y;
    }

    /** Each builder here fills one fresh message and is built once, so there is no shared message to copy. */
    public void c() {
    }

    public e0_2 a() {
        return y;
    }
}
