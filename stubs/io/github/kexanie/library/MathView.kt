// Stands in for io.github.kexanie.library.MathView 0.0.6 (jcenter, not served): a WebView that shows the
// text given to it as an HTML page, and hands scroll gestures to an open onScroll.
package io.github.kexanie.library

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView

open class MathView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
            e1 != null && this@MathView.onScroll(e1, e2, distanceX, distanceY)
    })

    /** The text shown; setting it loads it into the page. */
    var text: String? = null
        @JvmName("setTextValue") set(value) {
            field = value
            loadDataWithBaseURL(null, "<html><body>${value ?: ""}</body></html>", "text/html", "utf-8", null)
        }

    /** The library's setter, as Java callers and the app write it. */
    fun setText(value: String?) {
        text = value
    }

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
    }

    /** Called for each scroll gesture on the view; false leaves it unhandled. */
    open fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
