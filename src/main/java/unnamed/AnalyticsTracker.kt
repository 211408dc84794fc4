package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * App analytics: Firebase events plus once-only keys and first-seen times kept in preferences.
 */
class AnalyticsTracker(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context.applicationContext)
    private val prefs = context.applicationContext.getSharedPreferences("analytics", Context.MODE_PRIVATE)

    fun logEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                null -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        analytics.logEvent(name, bundle)
    }

    /** True only on the first call for this key; the time of that call is stored under the key. */
    fun isFirstTime(key: String): Boolean {
        if (prefs.contains(key)) return false
        prefs.edit().putLong(key, System.currentTimeMillis()).apply()
        return true
    }

    /** Whole hours since the time stored under the key, 0 when none is stored. */
    fun hoursSince(key: String): Long {
        val time = prefs.getLong(key, 0L)
        return if (time == 0L) 0L else (System.currentTimeMillis() - time) / 3_600_000L
    }
}
