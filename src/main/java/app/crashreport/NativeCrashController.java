/*
 * Keeps the current native crash session in an atomic reference and forwards each query to it,
 * answering with defaults while none is set. Opening a session does not run here: it is queued as
 * a task on the dispatcher, which also gets a listener for this controller at construction.
 */
package app.crashreport;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.CrashCallbacks;

import registry.EventRegistry;

import sessions.SessionResult;

import listeners.CrashEventListener;

import data.SessionData;

import android.support.v4.media.EnumNameUtils;

import tasks.OpenSessionTask;

public final class NativeCrashController implements CrashSession {
    /**
     * Returned by findSession while no session is set, so callers never get null from here.
     */
    public static final SessionResult EMPTY_SESSION = new SessionResult((Object) null);
    public final AtomicReference _sessionRef = new AtomicReference((Object) null);
    
    /**
     * Cast to EventRegistry on each use, so the object passed in must be one.
     */
    public final CrashCallbacks dispatcher;

    public final SessionResult findSession(String str) {
        CrashSession crashSession = (CrashSession) this._sessionRef.get();
        return crashSession == null ? EMPTY_SESSION : crashSession.findSession(str);
    }

    public final boolean isSessionOpen() {
        CrashSession crashSession = (CrashSession) this._sessionRef.get();
        return crashSession != null && crashSession.isSessionOpen();
    }

    public final boolean isSessionOpenFor(String str) {
        CrashSession crashSession = (CrashSession) this._sessionRef.get();
        return crashSession != null && crashSession.isSessionOpenFor(str);
    }

    /**
     * Logs only when verbose logging is on for that tag, then queues an OpenSessionTask instead of
     * opening the session directly.
     */
    public final void openNativeSession(String sessionId, String sessionName, long timestamp, SessionData sessionData) {
        String concat = EnumNameUtils.concat("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        int i = 3;
        OpenSessionTask runnable = new OpenSessionTask(sessionId, sessionName, timestamp, sessionData, i);

        ((EventRegistry) this.dispatcher).register(runnable);
    }

    public NativeCrashController(CrashCallbacks dispatcher) {
        this.dispatcher = dispatcher;
        CrashEventListener listener = new CrashEventListener(25, this);
        ((EventRegistry) dispatcher).register(listener);
    }
}
