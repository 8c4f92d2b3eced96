/*
 * Badge view that inflates its layout into itself, shows an icon taken from XML attributes at
 * construction, and shows a count that callers set through setCount.
 */
package com.evsaria.programs.ssp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evsaria.R
import app.databinding2.ItemClassicToolbarBadgeBinding

internal class ClassicToolbarBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val binding: ItemClassicToolbarBadgeBinding = ItemClassicToolbarBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ClassicToolbarBadge, defStyleAttr, 0)
        // Index 0 is the first attribute of the ClassicToolbarBadge styleable; the drawable is
        // null when the XML sets none.
        val icon = attributes.getDrawable(0)
        attributes.recycle()
        binding.iconImage.setImageDrawable(icon)
    }

    fun setCount(count: Int) {
        binding.badgeText.text = count.toString()
    }
}
