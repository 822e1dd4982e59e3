// Stand-in for Kotlin Coroutines: the continuation a suspended call resumes.
package app.continuations;

public interface SuspendCallback {}
