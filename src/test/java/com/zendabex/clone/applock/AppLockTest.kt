package com.zendabex.clone.applock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.zendabex.clone.Host
import com.zendabex.clone.MainActivity
import com.zendabex.clone.R
import com.zendabex.clone.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import unnamed.Holder
import unnamed.PatternSession
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pattern = listOf(1, 2, 3, 6)

    @Before
    fun start() {
        // Process-wide state outlives a test's application: start each test from a cold process.
        PatternSession.isLockShown = false
        PatternSession.lastStopTime = -1L
        Holder.instance = null
        val process = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        (process.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Host.startProviders()
        // androidx-startup runs its initializers once per JVM: attach the process lifecycle to this application.
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java).invoke(process, app)
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun prefs() = Holder.getInstance(app).preferences

    private fun lockScreen(mode: Int?): PatternLockActivity {
        val intent = Intent(app, PatternLockActivity::class.java)
        mode?.let { intent.putExtra("extra_mode", it) }
        return Robolectric.buildActivity(PatternLockActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Main menu -> Settings -> the app lock row (or another row of the lock). */
    private fun lockFromSettings(row: Int = R.string.app_lock): PatternLockActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main, app.getString(R.string.settings))
        val settings = follow(SettingsActivity::class.java)
        shadowOf(app).clearNextStartedActivities()
        tap(settings, app.getString(row))
        return follow(PatternLockActivity::class.java)
    }

    private fun tap(a: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var view = find(a.window.decorView)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Draws the dots (1-9, row by row) on the lock screen's grid with one finger. */
    private fun draw(activity: PatternLockActivity, dots: List<Int>) {
        val grid = activity.findViewById<PatternLockView>(R.id.patternLockView)
        fun at(action: Int, dot: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
            ((dot - 1) % 3 * 2 + 1) * grid.width / 6f, ((dot - 1) / 3 * 2 + 1) * grid.height / 6f, 0)
        grid.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, dots.first()))
        dots.drop(1).forEach { grid.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, it)) }
        grid.dispatchTouchEvent(at(MotionEvent.ACTION_UP, dots.last()))
        idle()
    }

    private fun status(activity: Activity) = activity.findViewById<TextView>(R.id.tvStatus).text.toString()

    private fun resultOf(activity: Activity) = shadowOf(activity).resultCode

    /** Sends the app to the background for the given time and brings it back. */
    private fun awayAndBack(main: ActivityController<MainActivity>, seconds: Long): Intent? {
        shadowOf(app).clearNextStartedActivities()
        main.pause().stop()
        idle(seconds)
        // restart() is onRestart + onStart as on a device (start() then resume() would start the activity twice).
        main.restart().resume()
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aNewPatternIsDrawnTwiceAndStoredHashed() {
        val screen = lockFromSettings()
        assertEquals(app.getString(R.string.pattern_draw_new), status(screen))
        draw(screen, listOf(1, 2, 3))
        assertEquals(app.getString(R.string.pattern_draw_new), status(screen))
        draw(screen, pattern)
        assertEquals(app.getString(R.string.pattern_confirm), status(screen))
        draw(screen, listOf(1, 4, 7, 8))
        assertNull(screen.drawnPattern)
        assertEquals(app.getString(R.string.pattern_draw_new), status(screen))
        assertFalse(prefs()!!.contains("pattern_hash"))

        draw(screen, pattern)
        draw(screen, pattern)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, resultOf(screen))
        val hash = prefs()!!.getString("pattern_hash", null)!!
        assertTrue(hash.matches(Regex("[0-9a-f]{64}")))
        assertTrue(prefs()!!.getBoolean("lock_enabled", false))
        assertTrue(Holder.getInstance(app).checkPattern(pattern))
        assertFalse(Holder.getInstance(app).checkPattern(listOf(1, 2, 3, 5)))
    }

    @Test
    fun theLockShowsWhenTheAppComesBackAndOnlyTheRightPatternOpensIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        Holder.getInstance(app).savePattern(pattern)
        assertNull(awayAndBack(main, 5))

        val intent = awayAndBack(main, 11)!!
        assertEquals(PatternLockActivity::class.java.name, intent.component!!.className)
        val lock = Robolectric.buildActivity(PatternLockActivity::class.java, intent).setup().get()
        idle()
        assertEquals(app.getString(R.string.pattern_draw_to_unlock), status(lock))
        draw(lock, listOf(1, 2, 3, 5))
        assertFalse(lock.isFinishing)
        draw(lock, pattern)
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, resultOf(lock))
        assertFalse(PatternSession.isLockShown)
    }

    @Test
    fun backOnTheLockLeavesTheApp() {
        Holder.getInstance(app).savePattern(pattern)
        val lock = lockScreen(null)
        lock.onBackPressedDispatcher.onBackPressed()
        assertTrue(lock.isFinishing)
    }

    @Test
    fun aCancelledFingerprintLeavesThePatternAndTheFingerprintButtonUnlocks() {
        (Shadow.extract(app.getSystemService(BiometricManager::class.java)) as ShadowBiometricManager).setCanAuthenticate(true)
        Holder.getInstance(app).savePattern(pattern)
        val lock = lockScreen(null)
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        idle()
        assertFalse(lock.isFinishing)
        assertEquals(app.getString(R.string.pattern_draw_to_unlock), status(lock))
        lock.findViewById<View>(R.id.btnBiometric).performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, resultOf(lock))
    }

    @Test
    fun theCurrentPatternChangesItOrTurnsTheLockOff() {
        Holder.getInstance(app).savePattern(pattern)
        val change = lockFromSettings(R.string.change_pattern)
        assertEquals(2, change.mode)
        assertEquals(app.getString(R.string.pattern_verify_current), status(change))
        draw(change, listOf(1, 2, 3, 5))
        assertFalse(change.isFinishing)
        draw(change, pattern)
        assertEquals(app.getString(R.string.pattern_draw_new), status(change))
        draw(change, listOf(7, 8, 9, 6))
        draw(change, listOf(7, 8, 9, 6))
        assertTrue(change.isFinishing)
        assertTrue(Holder.getInstance(app).checkPattern(listOf(7, 8, 9, 6)))

        val off = lockFromSettings()
        assertEquals(3, off.mode)
        draw(off, listOf(7, 8, 9, 6))
        assertTrue(off.isFinishing)
        assertFalse(prefs()!!.contains("pattern_hash"))
        assertFalse(prefs()!!.getBoolean("lock_enabled", true))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertNull(awayAndBack(main, 11))
    }
}
