// Stand-in for Kotlin Coroutines: a mutex.
package app.sync;

public class Mutex {}
