/*
 * Draws an unfilled circle outline whose arc grows clockwise from twelve o'clock as setProgress
 * moves between 0 and 100.
 */
package com.evsaria.messaging.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Upload or download progress of a chat file, drawn as an arc that fills clockwise from the top
 * (0 to 100).
 */
class QiscusCircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke is 4dp converted to pixels, for example 8px at density 2.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val bounds = RectF()
    private var progress = 0

    fun setProgress(progress: Int) {
        // Values out of range are clamped, so 150 draws a full circle and -5 draws nothing.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the outer edge of the line inside the view so it is
        // not clipped.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // Sweep is progress × 3.6 degrees from -90°, so 25 sweeps 90° from the top to the right.
        canvas.drawArc(bounds, -90f, progress * 360f / 100, false, paint)
    }
}
