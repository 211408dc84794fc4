package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity

/** Notification-listener access of the recovery feature. */
object PermissionHelper {
    @JvmStatic
    fun hasPermission(activity: RestoreMessagesActivity): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)

    @JvmStatic
    fun requestPermission(activity: RestoreMessagesActivity) {
        // Coming back from the system settings must not show the app-open ad.
        activity.suppressAppOpenAd = true
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
