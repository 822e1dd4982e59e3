// Stand-in for Firebase Crashlytics: an event of a session report.
package app.core;

public final class SessionEvent {
    public final long timestamp;
    public final String type;

    public SessionEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
