/*
 * Reports notification received and opened events through an analytics class found by reflection.
 * Logging happens only when the config model's firebaseAnalytics flag is on. Both paths put the
 * same four string entries into a Bundle, fetch a cached analytics instance, and call its
 * logEvent(String, Bundle) on analyticsClass. analyticsClass is a companion field, so it must be
 * set before any event can be logged. Each path also stamps the current time into a lazily created
 * AtomicLong.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicLong
import com.onesignal.core.internal.application.IApplicationService
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.time.ITime

class OneSignalAnalyticsTracker(private val applicationService: IApplicationService, private val configModelStore: ConfigModelStore, lifecycleTracker: ITime) : NotificationEventTracker {

    override fun trackNotificationReceived(notificationId: String, campaign: String?) {
        // When the flag is off, the method does nothing at all, and no timestamp is recorded.
        if (!configModelStore.model.firebaseAnalytics) {
            return
        }
        try {
            val strEventReceived = "os_notification_received"

            val bundle = Bundle()
            bundle.apply {
                putString("source", "OneSignal")
                putString("medium", "notification")
                putString("notification_id", notificationId)
                putString("campaign", campaign)
            }
            val analyticsInstance = getAnalyticsInstance()
            val logEventMethod = getLogEventMethod(analyticsClass)
            logEventMethod!!.invoke(analyticsInstance, strEventReceived, bundle)
            // This sits inside the try after the invoke, so the received time is saved only if
            // logging did not throw.
            val existingLastReceivedAt = lastReceivedAt ?: AtomicLong().also {
                lastReceivedAt = it
            }

            // Save the last received time
            existingLastReceivedAt.set(System.currentTimeMillis())
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun trackNotificationOpened(notificationId: String, campaign: String?) {
        if (!configModelStore.model.firebaseAnalytics) {
            return
        }

        // Unlike the received path, the open time is stamped before the try, so it is saved even
        // when the logging below fails.
        val existingLastOpenedAt = lastOpenedAt ?: AtomicLong().also {
            lastOpenedAt = it
        }

        // Save the last opened time
        existingLastOpenedAt.set(System.currentTimeMillis())

        try {
            val strEventOpen = "os_notification_opened"

            val bundle = Bundle()
            bundle.apply {
                putString("source", "OneSignal")
                putString("medium", "notification")
                putString("notification_id", notificationId)
                putString("campaign", campaign)
            }
            val analyticsInstance = getAnalyticsInstance()
            val logEventMethod = getLogEventMethod(analyticsClass)
            logEventMethod!!.invoke(analyticsInstance, strEventOpen, bundle)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private var lastReceivedAt: AtomicLong? = null
    private var lastOpenedAt: AtomicLong? = null
    private var analyticsInstance: Any? = null

    fun getAnalyticsInstance(): Any? {
        // The instance is cached after the first non-null result. Later calls skip the reflection,
        // while a null result is retried on the next call.
        if (analyticsInstance == null) {
            val getInstanceMethod: Method? = try {
                // If analyticsClass is still null, the !! throws a NullPointerException. That
                // exception is not a NoSuchMethodException, so it leaves this method and reaches
                // the caller's catch.
                analyticsClass!!.getMethod("getInstance", Context::class.java)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                null
            }

            try {
                // Passing null as the receiver makes this a static call, getInstance(Context),
                // with the application context. A missing method becomes a NullPointerException
                // here, which is caught so the method returns null.
                analyticsInstance = getInstanceMethod!!.invoke(null, applicationService.appContext)
            } catch (t: Throwable) {
                t.printStackTrace()
                return null
            }
        }
        return analyticsInstance
    }

    companion object {
        /**
         * Shared by every tracker instance; it stays null until other code assigns a class.
         */
        var analyticsClass: Class<*>? = null

        fun getLogEventMethod(c: Class<*>?): Method? {
            try {
                // Looks up the logEvent method on each call, with no caching. A null class throws
                // past this catch, which handles only NoSuchMethodException.
                return c!!.getMethod("logEvent", String::class.java, Bundle::class.java)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }

            return null
        }
    }
}
