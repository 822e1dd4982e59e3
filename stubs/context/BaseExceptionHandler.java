// Stand-in for Kotlin Coroutines: a context element stored under a key.
package context;

public abstract class BaseExceptionHandler {
    public final Object key;

    public BaseExceptionHandler(Object key) {
        this.key = key;
    }
}
