/*
 * Inflates a single OTP digit cell into this view and shows whatever string setText passes in that
 * cell's text view.
 */
package com.evsaria.auth.customui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding2.AuthOtpItemBinding
import com.evsaria.util.customview.AbstractTextLayout

internal class AuthOtpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractTextLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the inflated layout becomes this view's child.
     */
    private val binding = AuthOtpItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setText(text: String) {
        binding.otpText.text = text
    }
}
