// Stand-in for Firebase Crashlytics: the crash-report settings.
package data;

public final class CrashSettings {
    public final SessionData sessionData;

    public CrashSettings(SessionData sessionData) {
        this.sessionData = sessionData;
    }
}
