// Stand-in for Glide: the input stream that keeps its read error.
package io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CapturingStream extends FilterInputStream {
    public IOException exception;

    public CapturingStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
