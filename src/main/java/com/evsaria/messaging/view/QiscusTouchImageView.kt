/*
 * Shows an image fitted to the view until a pinch zooms it in. Pinches and drags build up in the
 * zoom matrix, and applyZoom lays that matrix over a fit-to-view matrix. Returning to 1x drops all
 * of it and goes back to FIT_CENTER. Taps reach performClick only when the image is not zoomed.
 */
package com.evsaria.messaging.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view for a full-screen photo: pinch to zoom (1x to 4x) and drag while zoomed; a tap
 * still reaches the click listener.
 */
class QiscusTouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * It holds only the pinch and drag in view coordinates; the fit to the view is added again on
     * each applyZoom.
     */
    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale stays within 1x to 4x. For example, 3.5 with a factor of 1.5 gives 5.25,
            // which is clamped to 4, so the matrix is scaled by 4/3.5 ≈ 1.14.
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        // At 1x any drag offset is thrown away with the reset, so the image snaps back to centred.
        if (scale <= MIN_SCALE) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
        } else {
            scaleType = ScaleType.MATRIX
            val base = Matrix()
            // The fitted image, then the zoom on top of it
            drawable?.let {
                val fit = Matrix()
                fit.setRectToRect(
                    android.graphics.RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()),
                    android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    Matrix.ScaleToFit.CENTER
                )
                base.set(fit)
            }
            // postConcat applies the fit first and the zoom after it, so the focus points and
            // drags are in view pixels.
            base.postConcat(zoom)
            imageMatrix = base
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Drags move the image only while zoomed and not mid-pinch, so a pinch doesn't also
            // pan.
            MotionEvent.ACTION_MOVE -> if (scale > MIN_SCALE && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
            MotionEvent.ACTION_UP -> if (scale <= MIN_SCALE) performClick()
        }
        // Every event is consumed so the scale detector sees whole gestures.
        return true
    }

    /**
     * Overridden so the click from a tap also goes through a performClick that accessibility tools
     * can see.
     */
    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}
