// Stand-in for AndroidX Work: ForegroundInfo, a notification with its id and service type.
package b4;

import android.app.Notification;

public final class h_2 {
    public final int notificationId;
    public final int foregroundServiceType;
    public final Notification notification;

    public h_2(int notificationId, int foregroundServiceType, Notification notification) {
        this.notificationId = notificationId;
        this.foregroundServiceType = foregroundServiceType;
        this.notification = notification;
    }
}
