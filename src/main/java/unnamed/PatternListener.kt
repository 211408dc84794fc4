package unnamed

import android.widget.TextView
import android.widget.Toast
import com.zendabex.clone.R
import com.zendabex.clone.applock.PatternLockActivity
import com.zendabex.clone.applock.PatternLockView

/** Receives the patterns drawn on the lock screen: sets a new one, or checks the stored one. */
class PatternListener(@JvmField val activity: PatternLockActivity, @JvmField val kind: Byte) {

    fun onPatternDetected(pattern: List<Int>) {
        val activity = activity
        val patternView = activity.binding.patternLockView as PatternLockView
        if (activity.mode == PatternLockActivity.MODE_SET_NEW || activity.isSettingNewPattern) {
            val first = activity.drawnPattern
            if (pattern.size < 4) {
                activity.showError(activity.getString(R.string.pattern_too_short))
                scheduleReset(TaggedRunnable(patternView, 7.toByte()))
            } else if (first == null) {
                activity.drawnPattern = pattern
                activity.isPatternDrawn = true
                patternView.reset()
                (activity.binding.statusView as TextView).text = activity.getString(R.string.pattern_confirm)
            } else if (first == pattern) {
                activity.manager.savePattern(pattern)
                Toast.makeText(activity, activity.getString(R.string.pattern_set), Toast.LENGTH_SHORT).show()
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            } else {
                // A mismatch starts over from the first draw.
                activity.showError(activity.getString(R.string.pattern_mismatch))
                scheduleReset(TaggedRunnable(activity, 6.toByte()))
            }
        } else if (activity.manager.checkPattern(pattern)) {
            SwitchCallable(activity, 15.toByte()).invoke()
        } else {
            activity.showError(activity.getString(R.string.pattern_wrong))
            scheduleReset(TaggedRunnable(patternView, 7.toByte()))
        }
    }

    private fun scheduleReset(runnable: TaggedRunnable) {
        activity.pendingCallback = runnable
        (activity.binding.patternLockView as PatternLockView).postDelayed(runnable, 1000L)
    }
}
