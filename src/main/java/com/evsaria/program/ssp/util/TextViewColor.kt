package com.evsaria.program.ssp.util

import android.widget.TextView
import androidx.annotation.ColorInt

/** Sets the text colour of this view to [color] (an ARGB value). */
fun TextView.applyTextColor(@ColorInt color: Int) = setTextColor(color)
