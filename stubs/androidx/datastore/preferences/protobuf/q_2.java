// Stand-in for AndroidX DataStore: protobuf's CodedOutputStream.OutputStreamEncoder, buffering into an OutputStream.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class q_2 extends r_2 {
    public final OutputStream out;

    public q_2(OutputStream out, int bufferSize) {
        super(bufferSize);
        this.out = out;
    }

    @Override
    public void e0() throws IOException {
        out.write(buffer, 0, h);
        h = 0;
    }
}
