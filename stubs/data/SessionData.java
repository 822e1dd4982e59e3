// Stand-in for Firebase Crashlytics: session settings, such as how many events a session keeps.
package data;

public final class SessionData {
    public final int maxEvents;

    public SessionData(int maxEvents) {
        this.maxEvents = maxEvents;
    }
}
