/*
 * Reduces touch streams to single-tap callbacks. Callers feed MotionEvents to onTouchEvent, and
 * the wrapped detector reports each completed single tap to the TapListener, while flings, scrolls
 * and long presses are ignored.
 */
package com.evsaria.core.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode

class SimpleGestureDetector(private val listener: TapListener) : KoinComponent {

    /**
     * Resolved from the Koin container; although it is lazy, init reads it at once to build the
     * detector.
     */
    private val context by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Context>(clazz = Context::class) }
    private val gestureDetector: GestureDetectorCompat

    init {
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(event: MotionEvent?) {
            }

            override fun onSingleTapUp(event: MotionEvent): Boolean {
                listener.onTap(event)
                return true
            }

            // Claiming the down event makes onTouchEvent return true for it, so a touch listener
            // keeps receiving the rest of the gesture and taps can be detected.
            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?) {
            }
        })
    }

    fun onTouchEvent(event: MotionEvent) = gestureDetector.onTouchEvent(event)

    interface TapListener {

        fun onTap(event: MotionEvent)
    }
}
