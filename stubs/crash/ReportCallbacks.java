// Stand-in for Firebase Crashlytics: the crash handler callbacks.
package crash;

public final class ReportCallbacks {
    public Object holder;
}
