package unnamed;

import com.zendabex.clone.NotificationService;

/** What the notification listener creates on first use: its analytics tracker. */
public final class ServiceNotifications {
    public static AnalyticsTracker create(NotificationService service) {
        return new AnalyticsTracker(service);
    }
}
