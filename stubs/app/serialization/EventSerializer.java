// Stand-in for Firebase Crashlytics: the JSON form of session report events.
package app.serialization;

import app.core.SessionEvent;
import app.encoders.JsonEncoderBuilder;

import com.google.android.gms.internal.ads.wh1;

public final class EventSerializer {
    public static final wh1 encoder = new wh1(5, new JsonEncoderBuilder().registerEncoder(SessionEvent.class, (value, out) -> {
        SessionEvent event = (SessionEvent) value;
        out.put("timestamp", event.timestamp);
        out.put("type", event.type);
    }));
}
