/*
 * Base for ConstraintLayout views whose content is set through setText(String). @JvmOverloads
 * generates the one-, two- and three-argument view constructors.
 */
package com.evsaria.util.customview

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

abstract class AbstractTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun setText(text: String)
}
