package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.service.notification.NotificationListenerService
import com.zendabex.clone.NotificationService

/**
 * MIUI unbinds notification listeners when it stops an app in the background; at start the
 * message recovery listener asks to be bound again.
 */
object MiuiBackgroundHelper {
    @JvmStatic
    fun register(context: Context) {
        if (!Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)) return
        runCatching { NotificationListenerService.requestRebind(ComponentName(context, NotificationService::class.java)) }
    }
}
