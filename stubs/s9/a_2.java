// Stand-in for Firebase Crashlytics: a crash report and its session id.
package s9;

public final class a_2 {
    public final Object a;
    public final String b;

    public a_2(Object report, String sessionId) {
        a = report;
        b = sessionId;
    }
}
