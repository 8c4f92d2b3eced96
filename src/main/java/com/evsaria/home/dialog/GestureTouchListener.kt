/*
 * Sends each touch to the gesture detector first, and runs the view's own onTouchEvent only when
 * the detector does not consume it.
 */
package com.evsaria.home.dialog

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class GestureTouchListener(private val gestureDetector: GestureDetectorCompat,
                              val touchedView: View
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || touchedView.onTouchEvent(event)
    }
}
