// Stand-in for AndroidX DataStore: PreferencesProto.StringSet (repeated string strings = 1).
package proto;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.datastore.preferences.protobuf.r_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StringSetMessage extends e0_2 {
    public final ArrayList<String> strings = new ArrayList<>();

    public static b0_2 newBuilder() {
        return new b0_2(new StringSetMessage());
    }

    /**
     * Null elements are added as is here, whereas the generated message's addAllStrings rejects
     * them with a NullPointerException.
     */
    public static void addAllStrings(StringSetMessage message, Iterable values) {
        for (Object value : values) {
            message.strings.add((String) value);
        }
    }

    public List<String> strings() {
        return strings;
    }

    @Override
    public void c(r_2 output) throws IOException {
        for (String value : strings) {
            output.writeTag(1, 2);
            output.writeBytes(value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static StringSetMessage parse(Reader reader) throws j0_2 {
        StringSetMessage message = new StringSetMessage();
        while (reader.more()) {
            int tag = (int) reader.varint();
            if (tag == (1 << 3 | 2)) {
                message.strings.add(reader.string());
            } else {
                // Unknown fields are dropped here, whereas the generated lite message keeps them
                // and writes them back out.
                reader.skip(tag & 7);
            }
        }
        return message;
    }
}
