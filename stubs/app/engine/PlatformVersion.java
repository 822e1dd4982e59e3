// Stand-in for Kotlin stdlib: the Android API level, or null off Android.
package app.engine;

public final class PlatformVersion {
    public static final Integer level = readLevel();

    private static Integer readLevel() {
        try {
            return (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
