// Stand-in for Firebase Sessions: the names of the session subscribers.
package app.session;

public enum SubscriberKey {
    CRASHLYTICS,
    PERFORMANCE
}
