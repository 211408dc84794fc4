package com.zendabex.clone.applock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zendabex.clone.R
import unnamed.PatternListener

/**
 * 3x3 pattern grid. Dots are numbered 1 to 9 row by row; a drawn pattern goes to the listener
 * when the finger is lifted.
 */
class PatternLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        const val NO_FLAGS = 0
    }

    private val selected = ArrayList<Int>()
    private var listener: PatternListener? = null
    private var isError = false
    private var touchX = -1f
    private var touchY = -1f
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColor(R.color.pattern_dot) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f * resources.displayMetrics.density
    }

    fun setOnPatternListener(listener: PatternListener?) {
        this.listener = listener
    }

    /** Clears the drawn pattern and the error state. */
    fun reset() {
        selected.clear()
        isError = false
        touchX = -1f
        invalidate()
    }

    /** Shows the drawn pattern as wrong and announces the message. */
    fun setErrorAnnouncement(message: String) {
        isError = true
        invalidate()
        announceForAccessibility(message)
    }

    private fun cellX(dot: Int) = (((dot - 1) % 3) * 2 + 1) * width / 6f

    private fun cellY(dot: Int) = (((dot - 1) / 3) * 2 + 1) * height / 6f

    private fun dotAt(x: Float, y: Float): Int {
        val radius = minOf(width, height) / 8f
        for (dot in 1..9) {
            val dx = x - cellX(dot)
            val dy = y - cellY(dot)
            if (dx * dx + dy * dy <= radius * radius) return dot
        }
        return 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_UP -> {
                touchX = -1f
                invalidate()
                if (selected.isNotEmpty()) listener?.onPatternDetected(ArrayList(selected))
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                reset()
                return true
            }
        }
        touchX = event.x
        touchY = event.y
        val dot = dotAt(event.x, event.y)
        if (dot != 0 && dot !in selected) selected.add(dot)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = context.getColor(if (isError) R.color.pattern_error else R.color.pattern_line)
        for (i in 1 until selected.size) {
            canvas.drawLine(cellX(selected[i - 1]), cellY(selected[i - 1]), cellX(selected[i]), cellY(selected[i]), linePaint)
        }
        if (selected.isNotEmpty() && touchX >= 0f) {
            canvas.drawLine(cellX(selected.last()), cellY(selected.last()), touchX, touchY, linePaint)
        }
        val radius = minOf(width, height) / 30f
        for (dot in 1..9) {
            val paint = if (dot in selected) linePaint.also { it.style = Paint.Style.FILL } else dotPaint
            canvas.drawCircle(cellX(dot), cellY(dot), radius * (if (dot in selected) 1.6f else 1f), paint)
            linePaint.style = Paint.Style.STROKE
        }
    }
}
