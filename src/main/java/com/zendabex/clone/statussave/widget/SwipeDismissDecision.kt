package com.zendabex.clone.statussave.widget

import kotlin.math.abs

/**
 * Decides the terminal action for a completed drag — pure: no Android state
 * involved. A decisive fling against the direction of travel settles back.
 * Otherwise a decisive flick dismisses in the flung direction, and a slow drag
 * dismisses once displacement passes the distance threshold.
 */
fun resolveReleaseAction(
    translationY: Float,
    height: Int,
    yVelocity: Float,
    minFlingVelocity: Float,
    distanceThresholdFraction: Float,
): ReleaseAction {
    val flingSpeed = abs(yVelocity)
    val isDecisiveFling = flingSpeed >= minFlingVelocity
    // At zero translation nothing can oppose the fling, so a decisive fling from rest dismisses
    // the flung way.
    val fightsFling = isDecisiveFling && translationY != 0f &&
            (translationY > 0f) != (yVelocity > 0f)
    return when {
        fightsFling -> ReleaseAction.SETTLE
        isDecisiveFling -> if (yVelocity > 0f) ReleaseAction.DISMISS_DOWN
                           else ReleaseAction.DISMISS_UP
        // Height 1000, translation -220: 0.22 meets the 0.22 threshold and dismisses up. A height
        // of 0 is read as 1.
        abs(translationY) / height.coerceAtLeast(1) >= distanceThresholdFraction ->
            if (translationY >= 0f) ReleaseAction.DISMISS_DOWN else ReleaseAction.DISMISS_UP
        else -> ReleaseAction.SETTLE
    }
}
