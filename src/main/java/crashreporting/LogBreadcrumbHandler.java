/*
 * Handles a breadcrumb receiver without using it. It only writes a debug message under the
 * FirebaseCrashlytics tag saying registration failed, and only when that tag allows debug logging.
 */
package crashreporting;

import android.util.Log;

import crashlytics.BreadcrumbReceiver;

public final class LogBreadcrumbHandler implements CrashBreadcrumbHandler {
    @Override
    public final void handle(BreadcrumbReceiver receiver) {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        String str = "Could not register handler for breadcrumbs events.";
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }
}
