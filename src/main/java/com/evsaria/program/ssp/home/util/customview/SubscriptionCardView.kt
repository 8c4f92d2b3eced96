/*
 * Material card styled in code as a flat white card with an 8 dp corner radius and a light-gray 1
 * dp stroke. Its setters fill a badge image and two text views.
 */
package com.evsaria.program.ssp.home.util.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.SubscriptionCardBinding
import com.evsaria.core.util.extensions.dpToPx
import com.evsaria.core.util.extensions.setImageRes
import com.google.android.material.card.MaterialCardView

class SubscriptionCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = SubscriptionCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(Color.WHITE)
        radius = context.dpToPx(8f)
        cardElevation = 0f
        // Corner overlap prevention is off, so content padding is not enlarged to clear the
        // rounded corners.
        preventCornerOverlap = false
        useCompatPadding = true
        setStrokeColor(Color.parseColor("#e6e6e6"))
        // strokeWidth takes whole pixels, so the value is truncated. For example, 1 dp at density
        // 1.5 gives 1.5f, which becomes 1 px.
        strokeWidth = context.dpToPx(1f).toInt()
    }

    fun setBadge(drawable: Int) {
        binding.badgeImageView.setImageRes(drawable)
    }

    fun setMessageText(message: String?) {
        binding.titleText.text = message
    }

    // The title is written to priceText, and setMessageText writes to titleText.
    fun setTitleText(title: String?) {
        binding.priceText.text = title
    }
}
