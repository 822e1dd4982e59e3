// Stand-in for Firebase Crashlytics: the native crash component that sessions are asked about.
package app.crashreport;

import data.SessionData;

import sessions.SessionResult;

public interface CrashSession {
    SessionResult findSession(String sessionId);

    boolean isSessionOpen();

    boolean isSessionOpenFor(String sessionId);

    void openNativeSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData);
}
