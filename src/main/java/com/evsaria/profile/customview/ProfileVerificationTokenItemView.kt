/*
 * Draws one cell of a verification code input. It inflates a layout into itself and keeps the
 * divider gray, or red while setErrorState(true) is in effect. setText puts the text into the
 * cell's edit text.
 */
package com.evsaria.profile.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.LayoutProfileVerificationTokenItemBinding
import com.evsaria.core.util.HexColor
import com.evsaria.util.customview.AbstractTextLayout

class ProfileVerificationTokenItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractTextLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child.
     */
    private val binding =
        LayoutProfileVerificationTokenItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private val grayColor = HexColor("#707070").color
    private val redColor = HexColor("#ff0838").color

    /**
     * Starts gray, so before any call the divider already matches setErrorState(false).
     */
    init {
        binding.divider.setBackgroundColor(grayColor)
    }

    fun setErrorState(error: Boolean) {
        val bgColor = if (error) redColor else grayColor
        binding.divider.setBackgroundColor(bgColor)
    }

    override fun setText(text: String) {
        binding.tokenEditText.setText(text)
    }
}
