/*
 * Holds a colour both as an ARGB int and as a lowercase #rrggbb string; every constructor ends in
 * the int one, which derives the hex and leaves out alpha.
 */
package com.evsaria.core.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

class HexColor {
    constructor(context: Context, colorRes: Int) : this(ContextCompat.getColor(context, colorRes))

    constructor(color: Int) {
        // Example: 0x80FF8000 gives "#ff8000", since alpha is not written.
        val hex = String.format("#%02x%02x%02x", Color.red(color), Color.green(color), Color.blue(color))
        this.color = color
        this.hex = hex
    }

    constructor(hex: String) : this(Color.parseColor(hex))

    val color: Int
    val hex: String
}
