/*
 * Compound view that inflates an image-and-text layout into itself, sets the image from a styled
 * attribute once at construction, and shows a number through setCount.
 */
package com.evsaria.program.ssp.gmq.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.TextImageViewBinding
import com.evsaria.ssp.R

class GmqBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TextImageViewBinding =
        TextImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        /* Attribute initialization */
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GmqBadgeView,
            defStyleAttr,
            0
        )
        // Reads the styleable's first attribute; the result is null when the attribute is unset,
        // which leaves the image blank.
        val drawable = a.getDrawable(0)
        a.recycle()

        binding.imageView.setImageDrawable(drawable)

        // Only the layout editor preview fills in a sample count.
        if (isInEditMode) {
            setCount(123)
        }
    }

    fun setCount(count: Int) {
        binding.textView.text = count.toString()
    }
}
