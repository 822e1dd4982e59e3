// Stand-in for Firebase Crashlytics: the holder of the report controller.
package app.prefs;

public final class ControllerHolder {
    public Object controller;
}
