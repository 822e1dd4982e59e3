/*
 * Process-wide singleton that runs runnables on the main thread. getInstance creates the single
 * instance lazily. postToMain likewise creates the main-looper handler inside mainHandlerHolder on
 * first use, then posts through it.
 */
package compat;

import android.os.Looper;

import internal.BaseTaskExecutor;

public final class MainThreadExecutor extends BaseTaskExecutor {

    public final DefaultTaskRunner mainHandlerHolder = new DefaultTaskRunner();

    public static volatile MainThreadExecutor INSTANCE = null;

    public static MainThreadExecutor getInstance() {
        // The unlocked read serves the common path; the second null check inside the lock stops
        // two threads that both saw null from creating two instances.
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (MainThreadExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new MainThreadExecutor();
            }
        }

        return INSTANCE;
    }

    public final void postToMain(Runnable runnable) {
        DefaultTaskRunner holder = this.mainHandlerHolder;
        // The main-thread handler is created lazily on first use.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = DefaultTaskRunner.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    public static final SharedExecutor defaultThreads = new SharedExecutor(1);
}
