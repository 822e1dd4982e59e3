/*
 * Declares a single callback that is handed a BreadcrumbReceiver to handle.
 */
package crashreporting;

import crashlytics.BreadcrumbReceiver;

public interface CrashBreadcrumbHandler {
    void handle(BreadcrumbReceiver receiver);
}
