// Stand-in for AndroidX DataStore: protobuf's MessageLite (a serialized size, c writeTo), with the wire-format reader its messages parse with.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class e0_2 {
    /** Writes the message's fields. */
    public abstract void c(r_2 output) throws IOException;

    public final int a() {
        // Serializes the whole message on each call, whereas protobuf computes the size without
        // writing and memoizes it.
        return toByteArray().length;
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        q_2 encoder = new q_2(bytes, 4096);
        try {
            c(encoder);
            encoder.e0();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads fields from bytes: each call moves pos on, and a message ends at its end. */
    public static final class Reader {
        public final byte[] data;
        public int pos;
        public final int end;

        public Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        public boolean more() {
            return pos < end;
        }

        public long varint() throws j0_2 {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new j0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                byte b = data[pos++];
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new j0_2("CodedInputStream encountered a malformed varint.");
        }

        public long fixed(int size) throws j0_2 {
            if (end - pos < size) {
                throw new j0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            long value = 0;
            for (int i = 0; i < size; i++) {
                value |= (long) (data[pos++] & 0xFF) << (8 * i);
            }
            return value;
        }

        /** A length-delimited field, as a reader of its own bytes. */
        public Reader nested() throws j0_2 {
            int length = (int) varint();
            if (length < 0 || end - pos < length) {
                throw new j0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            Reader reader = new Reader(data, pos, pos + length);
            pos += length;
            return reader;
        }

        public String string() throws j0_2 {
            Reader field = nested();
            return new String(data, field.pos, field.end - field.pos, java.nio.charset.StandardCharsets.UTF_8);
        }

        /** Skips a field that the message does not know. */
        public void skip(int wireType) throws j0_2 {
            switch (wireType) {
                case 0 -> varint();
                case 1 -> fixed(8);
                case 2 -> nested();
                case 5 -> fixed(4);
                // Group wire types 3 and 4 throw here, whereas protobuf's skipField skips a start
                // group and stops at an end group.
                default -> throw new j0_2("Protocol message tag had invalid wire type.");
            }
        }
    }
}
