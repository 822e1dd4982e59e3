/*
 * Holds two static executors created once when the class loads: a CommonExecutor built with 2 and
 * a MainThreadExecutor built with 5.
 */
package tasks;

import app.receiver.MainThreadExecutor;

import support.CommonExecutor;

/** Shared executor instances used by tasks. */
public abstract class TaskExecutors {
    public static final CommonExecutor backgroundExecutor = new CommonExecutor(2);
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor(5);
}
