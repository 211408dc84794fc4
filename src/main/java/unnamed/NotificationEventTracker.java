/** Stands for OneSignal's analytics tracker: told of each notification received and opened. */
package unnamed;

public interface NotificationEventTracker {
    void trackNotificationReceived(String notificationId, String campaign);

    void trackNotificationOpened(String notificationId, String campaign);
}
