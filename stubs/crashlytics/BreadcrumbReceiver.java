// Stand-in for Firebase Crashlytics: the handler that breadcrumb events go to.
package crashlytics;

public interface BreadcrumbReceiver {}
