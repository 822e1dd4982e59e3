// Stand-in for AndroidX DataStore: PreferencesProto.PreferenceMap (map<string, Value> preferences = 1), the preferences file's message.
package proto;

import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.j0_2;
import androidx.datastore.preferences.protobuf.r_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapMessage extends e0_2 {
    public final LinkedHashMap<String, PreferenceValueMessage> preferences = new LinkedHashMap<>();

    public static b0_2 newBuilder() {
        return new b0_2(new PreferenceMapMessage());
    }

    public static Map<String, PreferenceValueMessage> mutablePreferencesMap(PreferenceMapMessage message) {
        return message.preferences;
    }

    public Map<String, PreferenceValueMessage> preferencesMap() {
        return preferences;
    }

    @Override
    public void c(r_2 output) throws IOException {
        for (Map.Entry<String, PreferenceValueMessage> entry : preferences.entrySet()) {
            e0_2 mapEntry = new e0_2() {
                @Override
                public void c(r_2 entryOutput) throws IOException {
                    entryOutput.writeTag(1, 2);
                    entryOutput.writeBytes(entry.getKey().getBytes(StandardCharsets.UTF_8));
                    entryOutput.writeTag(2, 2);
                    entryOutput.writeBytes(entry.getValue().toByteArray());
                }
            };
            output.writeTag(1, 2);
            output.writeBytes(mapEntry.toByteArray());
        }
    }

    public static PreferenceMapMessage parseFrom(InputStream stream) throws IOException {
        byte[] data = stream.readAllBytes();
        Reader reader = new Reader(data, 0, data.length);
        PreferenceMapMessage message = new PreferenceMapMessage();
        while (reader.more()) {
            int tag = (int) reader.varint();
            if (tag != (1 << 3 | 2)) {
                // Fields other than the map entries are dropped here, whereas the generated lite
                // message keeps unknown fields and writes them back out.
                reader.skip(tag & 7);
                continue;
            }
            Reader entry = reader.nested();
            String key = "";
            PreferenceValueMessage value = new PreferenceValueMessage();
            while (entry.more()) {
                int entryTag = (int) entry.varint();
                if (entryTag == (1 << 3 | 2)) {
                    key = entry.string();
                } else if (entryTag == (2 << 3 | 2)) {
                    value = PreferenceValueMessage.parse(entry.nested());
                } else {
                    entry.skip(entryTag & 7);
                }
            }
            message.preferences.put(key, value);
        }
        return message;
    }
}
