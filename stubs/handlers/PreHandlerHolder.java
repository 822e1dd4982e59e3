// Stand-in for Kotlin Coroutines: a coroutine exception handler.
package handlers;

public interface PreHandlerHolder {}
