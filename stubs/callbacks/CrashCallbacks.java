// Stand-in for Firebase Crashlytics: a component that becomes available later.
package callbacks;

public interface CrashCallbacks {}
