// Stand-in for Firebase Encoders: the JSON encoder config, one object encoder for each class.
package app.encoders;

import java.util.HashMap;

public final class JsonEncoderBuilder {
    public final HashMap<Class, ObjectEncoder> encoders = new HashMap<>();

    public JsonEncoderBuilder registerEncoder(Class type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
