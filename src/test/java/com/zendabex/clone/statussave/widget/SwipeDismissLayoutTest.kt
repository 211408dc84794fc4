package com.zendabex.clone.statussave.widget

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwipeDismissLayoutTest {
    private val events = mutableListOf<String>()

    private fun dragBy(distance: Float): SwipeDismissLayout {
        val layout = SwipeDismissLayout(RuntimeEnvironment.getApplication())
        layout.onDismiss = { events += "dismiss" }
        layout.onDragStart = { events += "start" }
        layout.onSettled = { events += "settled" }
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 500, 1000)
        // Slow: a second between samples, so no fling decides the release.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 100f, 100f, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 100f, 100f + distance, 0))
        layout.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 100f, 100f + distance, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return layout
    }

    @Test
    fun aDragPastTheThresholdDismisses() {
        dragBy(300f)
        assertEquals(listOf("start", "dismiss"), events)
    }

    @Test
    fun aShortDragSpringsBackAndReportsTheSettle() {
        val layout = dragBy(-100f)
        assertEquals(listOf("start", "settled"), events)
        assertEquals(0f, layout.translationY, 0.5f)
    }

    @Test
    fun aFlingAgainstTheDragSettlesAndAFlingFromRestDismisses() {
        assertEquals(ReleaseAction.SETTLE, resolveReleaseAction(300f, 1000, -5000f, 3600f, 0.22f))
        assertEquals(ReleaseAction.DISMISS_UP, resolveReleaseAction(0f, 1000, -5000f, 3600f, 0.22f))
        assertEquals(ReleaseAction.DISMISS_UP, resolveReleaseAction(-220f, 1000, 0f, 3600f, 0.22f))
    }
}
