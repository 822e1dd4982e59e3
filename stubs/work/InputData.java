// Stand-in for AndroidX Work: Data, the key-value input of a work.
package work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class InputData {
    public static final int MAX_DATA_BYTES = 10240;
    public final Map values;

    public InputData(Map values) {
        this.values = new HashMap(values);
    }

    /** The serialized bytes; data past MAX_DATA_BYTES is refused, as WorkManager does. */
    public static byte[] serialize(InputData data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data.values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }

    /** The value under the key when it is a String, else null. */
    public final String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
