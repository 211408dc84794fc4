package com.zendabex.clone.incognito

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zendabex.clone.R

import unnamed.SwitchModel
import unnamed.SwitchStatus
import unnamed.TrackTint

/**
 * A two-state Incognito switch whose label, track tint and thumb position
 * follow a [SwitchModel].
 */
class IncognitoSwitch(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Both views are set in onFinishInflate, so bind must not run before inflation finishes.
     */
    private lateinit var thumb: AppCompatImageView
    private lateinit var label: TextView
    /**
     * Null until the first bind; while null, updateThumbPosition does nothing.
     */
    var switchState: SwitchModel? = null
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        label = findViewById(R.id.incognito_label)
        thumb = findViewById(R.id.incognito_thumb)
    }

    /**
     * Apply a switch model and animate the thumb when [animate] is `true`.
     *
     * [contentDescriptionText] becomes the view's content description. The
     * label shows `incognito_switch_on`, `incognito_switch_off`, or
     * `incognito_switch_arming` depending on the model status.
     */
    fun bind(model: SwitchModel, contentDescriptionText: String, animate: Boolean) {
        switchState = model
        isClickable = model.isEnabled
        isFocusable = model.isEnabled
        // A disabled switch stays visible at 45% opacity and takes no clicks or focus.
        alpha = if (model.isEnabled) 1f else 0.45f
        contentDescription = contentDescriptionText

        val labelRes = when (model.status) {
            SwitchStatus.On -> R.string.incognito_switch_on
            SwitchStatus.Off -> R.string.incognito_switch_off
            SwitchStatus.Busy -> R.string.incognito_switch_arming
        }
        label.setText(labelRes)

        val trackRes = when (model.trackTint) {
            TrackTint.NEUTRAL -> R.color.incognito_track_neutral
            TrackTint.PROTECTED -> R.color.incognito_track_protected
            TrackTint.PARTIAL -> R.color.incognito_track_partial
        }
        backgroundTintList = ColorStateList.valueOf(context.getColor(trackRes))

        // Only the neutral track uses the off label colour; protected and partial share the on
        // colour.
        val labelColorRes = if (model.trackTint == TrackTint.NEUTRAL) {
            R.color.incognito_label_off
        } else {
            R.color.incognito_label_on
        }
        label.setTextColor(context.getColor(labelColorRes))

        // Position the label on the side opposite the thumb so it reads like
        // a proper two-state toggle. ON: label on the left (thumb rests on
        // the right end). OFF: label on the right (thumb rests on the left).
        val lp = label.layoutParams as LayoutParams
        lp.gravity = (if (model.isChecked) Gravity.START else Gravity.END) or
            Gravity.CENTER_VERTICAL
        val labelPadding = resources.getDimensionPixelSize(R.dimen.incognito_switch_label_padding)
        if (model.isChecked) {
            label.setPaddingRelative(labelPadding, 0, 0, 0)
        } else {
            label.setPaddingRelative(0, 0, labelPadding, 0)
        }
        // The gravity was changed on the existing layout params in place, so a new layout pass has
        // to be asked for explicitly.
        label.requestLayout()

        updateThumbPosition(animate)
    }

    private fun updateThumbPosition(animate: Boolean) {
        val model = switchState ?: return
        if (width == 0 || thumb.width == 0) {
            // Not measured yet; onSizeChanged positions the thumb later.
            return
        }
        val insetRes = R.dimen.incognito_switch_thumb_inset
        val inset = resources.getDimensionPixelSize(insetRes)
        // Example: width 200, thumb 60, inset 8 gives 200 - 60 - 16 = 124 px of travel; clamped to
        // 0 if the thumb and insets are wider than the view.
        val travel = (width - thumb.width - inset * 2).toFloat().coerceAtLeast(0f)
        // translationX is not mirrored in RTL, so the sign is flipped to move the thumb toward the
        // start edge.
        val direction = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
        val target = if (model.isChecked) travel * direction else 0f

        // Cancel first so a running animation cannot later overwrite the new position.
        thumb.animate().cancel()
        if (animate) {
            thumb.animate()
                .translationX(target)
                .setDuration(160L)
                .start()
        } else {
            thumb.translationX = target
        }
    }

    /**
     * Also places the thumb for a bind that ran before the view was measured.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateThumbPosition(animate = false)
    }
}
