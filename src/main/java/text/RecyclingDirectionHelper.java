/*
 * Abstract base whose single delegate field takes whichever role the chosen constructor gives it:
 * a bounded pool of PoolKeys for obtainRecycled and recycle, a direction algorithm for
 * isDirectionRtl, a MeasurementAppController for assertOnWorkerThread, or a ResourceOpener for
 * build. Each method casts delegate to the type it needs, so calling a method that does not match
 * the constructor used fails. The context, clock, scheduler, config and logger accessors throw
 * rather than return a value.
 */
package text;

import android.content.Context;

import config.ScopeConfig;

import decoding.DecodeFailure;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

import keys.PoolKey;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.OpenerLoader;
import loading.ResourceOpener;

import measurement.MeasurementAppController;
import measurement.MeasurementLogger;
import measurement.MeasurementScope;
import measurement.WorkerScheduler;

import media.SampleBuffer;

import playback.PlaybackFailure;

import time.Clock;

import util.CharTables;

public abstract class RecyclingDirectionHelper implements LoaderFactory, MeasurementScope {
    public final Object delegate;

    public RecyclingDirectionHelper() {
        // Reads the shared character table before the pool is created.
        char[] chars = CharTables.DIGITS;
        // The pool holds at most 20 keys; recycle enforces that bound.
        this.delegate = new ArrayDeque<PoolKey>(20);
    }

    public RecyclingDirectionHelper(Object c) {
        super();
        delegate = c;
    }

    public final PoolKey obtainRecycled() {
        PoolKey next = ((Queue<PoolKey>) delegate).poll();
        // An empty pool makes a fresh key through the subclass's createRecycled.
        if (next == null) {
            next = createRecycled();
        }
        return next;
    }

    public abstract PoolKey createRecycled();

    public final boolean isDirectionRtl(CharSequence s, int j) {
        // "abc" accepts j from 0 to 3; a j of 4, a negative j or a null text throws.
        if (s == null || j < 0 || ((CharSequence) s).length() - j < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm c = (DirectionAlgorithm) delegate;
        if (c == null) {
            return isRtlFallback();
        }
        // 0 means right-to-left and 1 means left-to-right; any other result defers to the subclass
        // fallback, as does a missing algorithm.
        switch (c.checkRtl(s, j)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return isRtlFallback();
        }
    }

    public abstract boolean isRtlFallback();

    public final void recycle(PoolKey key) {
        // When 20 keys are already pooled, the returned key is dropped and left to the garbage
        // collector.
        if (((Queue) delegate).size() < 20) {
            ((Queue<PoolKey>) delegate).offer(key);
        }
    }

    public RecyclingDirectionHelper(MeasurementAppController appController) {
        super();
        // A null controller is rejected here rather than on first use.
        Objects.requireNonNull(appController);
        delegate = appController;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    public abstract boolean handleInput(SampleBuffer buffer) throws DecodeFailure;

    public abstract boolean handleOutput(long timeUs, SampleBuffer buffer) throws PlaybackFailure;

    public void assertOnWorkerThread() {
        WorkerScheduler scheduler = ((MeasurementAppController) delegate).scheduler;
        // The scheduler is checked for initialization before the thread assertion uses it.
        MeasurementAppController.checkInitialized(scheduler);
        scheduler.assertOnThread();
    }

    @Override
    public final Clock getClock() {
        throw null;
    }

    @Override
    public final WorkerScheduler getScheduler() {
        throw null;
    }

    @Override
    public final ScopeConfig getConfig() {
        throw null;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        return new OpenerLoader(2, (ResourceOpener) delegate);
    }

    @Override
    public final MeasurementLogger getLogger() {
        throw null;
    }
}
