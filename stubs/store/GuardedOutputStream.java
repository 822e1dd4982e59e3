// Stand-in for AndroidX DataStore: UncloseableOutputStream, the file stream handed to a serializer, which may not close it.
package store;

import java.io.IOException;
import java.io.OutputStream;

public final class GuardedOutputStream extends OutputStream {
    public final OutputStream out;

    public GuardedOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /** The store closes the file itself once it is synced. */
    @Override
    public void close() {
    }
}
