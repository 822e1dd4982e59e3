// Stand-in for AndroidX DataStore: protobuf's CodedOutputStream, the wire-format writer (h bytes buffered).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Writes protobuf wire format into a buffer that e0 empties when full; tags, varints,
 * little-endian fixed values and length-prefixed bytes all pass through writeByte.
 */
public abstract class r_2 {
    public static final Logger d = Logger.getLogger(r_2.class.getName());
    public final byte[] buffer;
    public int h;

    public r_2(int bufferSize) {
        buffer = new byte[Math.max(bufferSize, 20)];
    }

    /** Writes out the buffered bytes. */
    public abstract void e0() throws IOException;

    public final void writeByte(int value) throws IOException {
        if (h == buffer.length) {
            e0();
        }
        buffer[h++] = (byte) value;
    }

    public final void writeTag(int field, int wireType) throws IOException {
        writeVarint((field << 3) | wireType);
    }

    public final void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public final void writeFixed(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            writeByte((int) (value >>> (8 * i)));
        }
    }

    public final void writeBytes(byte[] value) throws IOException {
        writeVarint(value.length);
        for (byte b : value) {
            writeByte(b);
        }
    }
}
