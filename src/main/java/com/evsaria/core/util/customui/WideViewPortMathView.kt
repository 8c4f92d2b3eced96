/*
 * A horizontally scrollable math view whose settings turn on a wide viewport when it is
 * constructed.
 */
package com.evsaria.core.util.customui

import android.content.Context
import android.util.AttributeSet

class WideViewPortMathView(context: Context, attrs: AttributeSet) : HorizontalScrollableMathView(context, attrs) {

    init {
        //allows for wide viewports
        settings.useWideViewPort = true
    }
}
