package com.zendabex.clone.statussave.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import kotlin.math.abs

/**
 * A vertical swipe wrapper. Drag the content up or down and it shrinks,
 * fades, and reports progress; past the release threshold it springs away
 * and reports `onDismiss`, otherwise it springs back and reports `onSettled`.
 * Only the drag that is currently in flight gets its drag-start callback
 * balanced with a settle callback — settles that no gesture started are silent.
 *
 * On release the spring's start velocity inherits the finger's fling, so a
 * throw feels continuous with the drag instead of snapping to a fixed pace.
 */
class SwipeDismissLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Fired once when the content is dismissed. */
    var onDismiss: (() -> Unit)? = null

    // Fires when a touch drag begins — exactly once per drag, never per touch-move.
    var onDragStart: (() -> Unit)? = null

    /**
     * Fires when a drag whose start was reported ends back at rest. A dismissal clears that
     * pending start, so it is never followed by this callback.
     */
    var onSettled: (() -> Unit)? = null

    /** Reports 0..1 drag progress: the displacement relative to the view's height. */
    var onProgress: ((Float) -> Unit)? = null

    private var isDragging = false
    // Set once `animateDismiss` has started; from then on all touches are swallowed.
    private var isDismissing = false
    // Whether the in-flight drag's start has been reported and not yet balanced
    // by a settle. Set by `beginDrag`; consumed by `notifySettled` (exactly once)
    // or cleared when the drag turns into a dismissal.
    private var dragStartNotified = false
    // Guards `onDismiss` so it can fire at most once.
    private var dismissTriggered = false

    // Raw-Y at drag start; `translationY = rawY - dragStartRawY`.
    private var dragStartRawY = 0f
    /**
     * Gesture origin for the slop and angle test during interception.
     */
    private var initialRawX = 0f
    private var initialRawY = 0f

    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Pixels per second, matching the tracker's units; at density 3 this is 3600 px/s.
     */
    private val minFlingVelocity = resources.displayMetrics.density * FLING_VELOCITY_DP_PER_SECOND
    private var springAnim: SpringAnimation? = null

    // ---- Interception ---------------------------------------------------

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A dismiss spring is committed — own all touches so a brush can neither
        // grab mid-animation nor hand off to a sibling/parent consumer.
        if (isDismissing) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialRawX = ev.rawX; initialRawY = ev.rawY
                isDragging = false
                // A touch catches a coasting settle where it is; if no drag follows, the UP branch
                // restarts it.
                springAnim?.cancel()
                obtainFreshTracker()
                trackMovement(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                trackMovement(ev)
                // A second pointer never starts a drag here, though its movement is still
                // recorded.
                if (ev.pointerCount > 1) return false
                val dx = ev.rawX - initialRawX
                val dy = ev.rawY - initialRawY
                // Vertical only, steeper than 45°: horizontal swipes stay with
                // the children.
                if (abs(dy) > touchSlop && abs(dy) > abs(dx)) {
                    beginDrag(ev.rawY)
                    return true
                }
            }
            // Gesture ended without a drag: resume any coast-back it interrupted
            // instead of freezing mid-distance.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                releaseTracker()
                resumeSettleIfDisplaced()
            }
        }
        return false
    }

    // ---- Touch ----------------------------------------------------------

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Hard ownership while the dismiss spring coasts (see interception).
        if (isDismissing) return true
        // Creates a tracker only if none exists, so samples gathered during interception carry
        // over.
        obtainTracker()
        trackMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Reached when no child took the DOWN; returning true keeps the rest of the
                // gesture here.
                initialRawY = ev.rawY
                dragStartRawY = ev.rawY
                springAnim?.cancel()
                obtainFreshTracker()
                // The fresh tracker starts empty, so the DOWN is recorded again.
                trackMovement(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Once this view owns the gesture, the first move starts the drag without a slop
                // check.
                if (!isDragging) beginDrag(ev.rawY)
                // Absolute mapping: translationY == finger - grab-point, always, so
                // a new touch landing mid-settle does not teleport the content.
                translationY = ev.rawY - dragStartRawY
                applyTransform()
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val yVel = velocityTracker?.let {
                    // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                    it.computeCurrentVelocity(1000)
                    it.yVelocity
                } ?: 0f
                releaseTracker()
                // A touch without a drag only resumes any settle it interrupted.
                if (isDragging) finishGesture(yVel) else resumeSettleIfDisplaced()
                isDragging = false
                return true
            }
        }
        return isDragging
    }

    override fun onDetachedFromWindow() {
        // Cancelling makes the end listener see canceled, so neither onDismiss nor onSettled fires
        // after detach.
        springAnim?.cancel()
        springAnim = null
        releaseTracker()
        super.onDetachedFromWindow()
    }

    /**
     * Begins a drag: the grab point becomes the new zero. Fires `onDragStart`
     * exactly once for this drag.
     */
    private fun beginDrag(rawY: Float) {
        isDragging = true
        // Rebasing on the current offset avoids a jump: with translation 40 and the finger at 500,
        // zero sits at 460, so a move to 510 yields 50.
        dragStartRawY = rawY - translationY
        springAnim?.cancel()
        // Ancestors stop intercepting for the rest of this gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        // Promote the content to a hardware layer for the duration of the drag.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        dragStartNotified = true
        onDragStart?.invoke()
    }

    /** Dispatches the release decision and animates / notifies accordingly. */
    private fun finishGesture(yVelocity: Float) {
        when (resolveReleaseAction(translationY, height, yVelocity, minFlingVelocity,
            DISTANCE_THRESHOLD_FRACTION)) {
            ReleaseAction.SETTLE -> animateSettleBack(yVelocity)
            ReleaseAction.DISMISS_UP -> animateDismiss(-1, yVelocity)
            ReleaseAction.DISMISS_DOWN -> animateDismiss(1, yVelocity)
        }
    }

    // ---- Spring animations ----------------------------------------------

    /**
     * Springs the layer fully off in [direction] (±1), keeping the release
     * velocity only when it points the same way.
     */
    private fun animateDismiss(direction: Int, startVelocity: Float) {
        // Commit to dismissal: from here on no grab can halt this spring.
        isDismissing = true
        // A dismissal is not balanced by onSettled.
        dragStartNotified = false
        // A release against the dismiss direction starts the spring from rest: direction -1 with
        // 800 px/s downward uses 0.
        startSpring(
            finalPosition = direction * height.toFloat(),
            velocity = if (direction * startVelocity > 0f) startVelocity else 0f,
        ) {
            // `applyTransform` may already have fired the dismissal.
            if (!dismissTriggered) {
                dismissTriggered = true
                onDismiss?.invoke()
            }
        }
    }

    private fun animateSettleBack(startVelocity: Float) {
        startSpring(finalPosition = 0f, velocity = startVelocity) {
            // The hardware layer from the drag is dropped only once the content is back at rest.
            setLayerType(View.LAYER_TYPE_NONE, null)
            notifySettled()
        }
    }

    /**
     * Springs back when left displaced with no spring running; reports the
     * settle once the content is back at rest.
     */
    private fun resumeSettleIfDisplaced() {
        if (isDismissing || isDragging) return
        val coasting = springAnim?.isRunning == true
        // A running spring is left to finish and report on its own.
        when {
            translationY != 0f && !coasting -> animateSettleBack(0f)
            // Already at rest with no spring running: report any settle still owed.
            translationY == 0f -> notifySettled()
            else -> Unit
        }
    }

    /**
     * Owns the shared [springAnim]: cancels whatever spring is running, then
     * starts a fresh one whose end-callback [onEnd] runs only if THIS spring
     * completes without being cancelled.
     */
    private fun startSpring(finalPosition: Float, velocity: Float, onEnd: () -> Unit) {
        // Cancelling ends the old spring with canceled set, so its onEnd is skipped.
        springAnim?.cancel()
        val anim = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
            setSpring(SpringForce(finalPosition).apply {
                setStiffness(SpringForce.STIFFNESS_MEDIUM)
                setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
            })
            // Seed the spring with the finger's fling velocity (0 for a resumed settle-back).
            setStartVelocity(velocity)
        }
        // Every frame re-derives scale, fade and progress from the new translation.
        anim.addUpdateListener { _, _, _ -> applyTransform() }
        anim.addEndListener { _, canceled, _, _ ->
            if (!canceled) onEnd()
        }
        springAnim = anim
        anim.start()
    }

    // ---- Feedback -------------------------------------------------------

    private fun applyTransform() {
        // Height 1000, translation 500: fraction 0.5, scale 0.95, alpha 0.85. A height of 0 is
        // read as 1.
        val fraction = (abs(translationY) / height.coerceAtLeast(1)).coerceAtMost(1f)
        val scale = 1f - MAX_SCALE_DOWN * fraction
        scaleX = scale
        scaleY = scale
        alpha = 1f - MAX_CONTENT_FADE * fraction
        onProgress?.invoke(fraction)
        // A dismiss spring reports the dismissal before it fully lands.
        if (isDismissing && !dismissTriggered && fraction >= DISMISS_FINISH_PROGRESS) {
            dismissTriggered = true
            onDismiss?.invoke()
        }
    }

    companion object {
        private const val MAX_SCALE_DOWN = 0.1f
        private const val MAX_CONTENT_FADE = 0.3f

        // Progress at which a running dismiss spring already reports `onDismiss`.
        private const val DISMISS_FINISH_PROGRESS = 0.92f

        // Release thresholds: share of the height that commits a slow drag to
        // dismissal, and the fling velocity (dp/s) that dismisses on its own.
        private const val DISTANCE_THRESHOLD_FRACTION = 0.22f
        private const val FLING_VELOCITY_DP_PER_SECOND = 1200f
    }

    private fun obtainFreshTracker() { releaseTracker(); velocityTracker = VelocityTracker.obtain() }
    private fun trackMovement(ev: MotionEvent) {
        val vt = velocityTracker ?: return
        // Raw coordinates keep the velocity independent of this view's own translation; the copy
        // leaves the dispatched event unchanged.
        val shifted = MotionEvent.obtain(ev)
        shifted.setLocation(ev.rawX, ev.rawY)
        vt.addMovement(shifted)
        shifted.recycle()
    }
    private fun obtainTracker() { if (velocityTracker == null) velocityTracker = VelocityTracker.obtain() }
    private fun releaseTracker() { velocityTracker?.recycle(); velocityTracker = null }

    /**
     * Balances a sent `onDragStart` — and only such (the `dragStartNotified`
     * gate): a settle animation nobody started never fires the callback.
     */
    private fun notifySettled() {
        if (dragStartNotified) {
            dragStartNotified = false
            onSettled?.invoke()
        }
    }
}
