// Stand-in for Firebase Crashlytics: a deferred "open native session" call.
package tasks;

import app.crashreport.CrashSession;

import data.SessionData;

import java.util.function.Consumer;

public final class OpenSessionTask implements Consumer<Object> {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final SessionData sessionData;
    public final int kind;

    public OpenSessionTask(String sessionId, String generator, long startedAtSeconds, SessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
        this.kind = kind;
    }

    @Override
    public void accept(Object component) {
        ((CrashSession) component).openNativeSession(sessionId, generator, startedAtSeconds, sessionData);
    }
}
