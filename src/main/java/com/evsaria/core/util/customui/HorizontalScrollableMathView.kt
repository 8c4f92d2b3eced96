package com.evsaria.core.util.customui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import io.github.kexanie.library.MathView

open class HorizontalScrollableMathView(context: Context, attrs: AttributeSet?) : MathView(context, attrs) {

    /**
     *
     * Enable horizontal scrolling by keeping the parent from intercepting touch events.
     *
     * @param e1 Passed on unchanged.
     * @param e2 Passed on unchanged.
     * @param distanceX Passed on unchanged.
     * @param distanceY Passed on unchanged.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Keeps parent scrolling containers from taking the gesture so the content can scroll
        // sideways.
        requestDisallowInterceptTouchEvent(true)
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
