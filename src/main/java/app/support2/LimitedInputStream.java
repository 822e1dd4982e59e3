/*
 * Caps how many bytes can be read from a wrapped file stream. remaining counts down with every
 * read, and both read methods report end of stream once it reaches zero.
 */
package app.support2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream stream;
    public long remaining;

    public LimitedInputStream(FileInputStream stream, long remaining) {
        this.stream = stream;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.stream.close();
        // Zeroing remaining makes any later read return -1 without touching the closed stream.
        this.remaining = 0L;
    }

    @Override
    public final int read() throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // Decremented before reading, so a byte is counted even when the wrapped stream is already
        // at its end.
        this.remaining = remaining - 1;

        return this.stream.read();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        long remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // len is clipped to remaining, so reads never pass the cap. A len of 0 returns 0 and
        // leaves remaining unchanged.
        int read = this.stream.read(b, off, (int) Math.min(len, remaining));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
