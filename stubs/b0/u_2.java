// Stand-in for AndroidX Core: NotificationCompat.BigTextStyle, the expanded form that shows the whole text.
package b0;

public final class u_2 {
}
