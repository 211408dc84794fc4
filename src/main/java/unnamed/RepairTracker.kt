package unnamed

import android.content.Context

/**
 * Remembers the last access state shown on the recovery screen, so repair hints are logged once
 * when shown and once when fixed.
 */
class RepairTracker(context: Context) {
    @JvmField val analytics = AnalyticsTracker(context)
    @JvmField var lastState: AccessState? = null
    @JvmField var shownReason: Reason? = null

    enum class Reason(val key: String) {
        ACCESS_OFF("access_off"),
        SERVICE_STOPPED("service_stopped"),
    }

    companion object {
        @JvmStatic
        fun reasonFor(state: AccessState): Reason? = when (state) {
            AccessState.ACCESS_OFF -> Reason.ACCESS_OFF
            AccessState.SERVICE_STOPPED -> Reason.SERVICE_STOPPED
            else -> null
        }
    }
}
