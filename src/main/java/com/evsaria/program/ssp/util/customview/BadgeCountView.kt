/*
 * Badge view that inflates its layout into itself and applies optional styled attributes at
 * construction: an icon, a tint for the count background, a uniform padding for the count text,
 * and a starting count. An absent icon, tint or padding leaves the inflated default in place,
 * while an absent count falls back to 0. After construction, setIcon and setCount change the image
 * and the number directly.
 */
package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsaria.ssp.R
import app.databinding.ViewWaitingRoomBadgeBinding
import com.evsaria.core.util.extensions.setDrawableRes
import util.TypedArrayUtil

class BadgeCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewWaitingRoomBadgeBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewWaitingRoomBadgeBinding.inflate(layoutInflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeCountView, defStyleAttr, 0)

        val tintColor = typedArray.getColorStateList(0)
        val icon = typedArray.getDrawable(2)
        val count = typedArray.getInteger(1, 0)
        // padding is optional; a missing or invalid value is ignored
        val padding = try {
            TypedArrayUtil.getDimensionOrNull(typedArray, 3)
        } catch (e: Exception) {
            null
        }

        icon?.let { binding.badgeImageView.setImageDrawable(it) }
        tintColor?.let { binding.countTextView.backgroundTintList = it }
        // The same value goes on all four sides of the count text.
        padding?.let { binding.countTextView.setPadding(it, it, it, it) }

        setCount(count)
        // Recycling comes after every read, since the typed array must not be used once recycled.
        typedArray.recycle()
    }

    fun setIcon(drawable: Int) {
        binding.run {
            badgeImageView.setDrawableRes(drawable)
        }
    }

    /**
     * For example, setCount(7) shows "7"; the value is not range-checked.
     */
    fun setCount(count: Int) {
        binding.countTextView.text = count.toString()
    }
}
