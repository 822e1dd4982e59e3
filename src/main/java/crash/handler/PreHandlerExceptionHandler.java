/*
 * Before Android P, forwards an uncaught throwable to the handler returned by Thread's static
 * getUncaughtExceptionPreHandler, which is found by reflection; on P and later the call does
 * nothing. The reflective lookup happens on the first call only, and later calls reuse its cached
 * outcome. A lookup that finds nothing is cached too, so it isn't retried.
 */
package crash.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import config.CrashReporterConfig;

import handlers.PreHandlerHolder;

import context.BaseExceptionHandler;
import context.ExceptionRecord;

public final class PreHandlerExceptionHandler extends BaseExceptionHandler implements PreHandlerHolder {
    // Holds this object until the pre-handler method has been looked up, then the method or null.
    private volatile Object preHandler = this;
    public PreHandlerExceptionHandler() {
        super(CrashReporterConfig.KEY);
    }

    public void dispatchUncaught(ExceptionRecord record, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object currentValue = this.preHandler;
            Method method = null;
            if (currentValue != this) {
                method = (Method) currentValue;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A method that is not public and static is rejected, because invoke(null)
                    // below needs a static target.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    // The method is not available; no pre-handler is used.
                }
                // Written even when null, so a missing method is never looked up twice; two
                // threads racing here only repeat the same lookup and store the same result.
                this.preHandler = method;
            }
            // Failures from invoke propagate to the caller as the declared reflection exceptions.
            Object value = method != null ? method.invoke(null) : null;
            // A returned value that is not an UncaughtExceptionHandler, null included, is treated
            // as no pre-handler.
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) (value instanceof Thread.UncaughtExceptionHandler ? value : null);
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
