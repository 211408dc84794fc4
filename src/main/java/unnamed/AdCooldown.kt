package unnamed

import android.os.SystemClock

/**
 * App-wide full-screen ad state: whether one is showing, a wall-clock pause (pausedUntil, ms) and
 * the time the last one closed, so two full-screen ads keep a minimum gap.
 */
object AdCooldown {
    @JvmField @Volatile var isFullscreenAdShowing = false
    @JvmField var pausedUntil = 0L
    private var lastClosedAt = 0L

    /** True when no full-screen ad shows and at least cooldownMs passed since the last one closed. */
    @JvmStatic
    fun check(cooldownMs: Long): Boolean =
        !isFullscreenAdShowing && (lastClosedAt == 0L || SystemClock.elapsedRealtime() - lastClosedAt >= cooldownMs)

    fun onShown() {
        isFullscreenAdShowing = true
    }

    fun onClosed() {
        isFullscreenAdShowing = false
        lastClosedAt = SystemClock.elapsedRealtime()
    }
}
