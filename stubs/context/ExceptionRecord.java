// Stand-in for Kotlin Coroutines: the context a coroutine runs in.
package context;

public interface ExceptionRecord {}
