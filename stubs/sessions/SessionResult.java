// Stand-in for Firebase Crashlytics: the files of a native session.
package sessions;

public final class SessionResult {
    public final Object files;

    public SessionResult(Object files) {
        this.files = files;
    }
}
