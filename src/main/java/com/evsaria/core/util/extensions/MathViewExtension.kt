package com.evsaria.core.util.extensions

import android.graphics.Color
import io.github.kexanie.library.MathView

/**
 * Prepares a math view for the program's content: transparent over the screen's background,
 * scripts on for the math renderer, no vertical scroll bar (the screen scrolls it).
 */
fun MathView.setUpMathView() {
    setBackgroundColor(Color.TRANSPARENT)
    settings.javaScriptEnabled = true
    isVerticalScrollBarEnabled = false
}
