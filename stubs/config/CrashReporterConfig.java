// Stand-in for Kotlin Coroutines: the context key of an exception handler.
package config;

public final class CrashReporterConfig {
    public static final Object KEY = new Object();
}
