/*
 * Fills BaseTokenView's hooks from one inflated layout: six AuthOtpItemView cells and the EditText
 * that holds the typed token.
 */
package com.evsaria.auth.customui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.databinding2.AuthOtpBinding2
import com.evsaria.util.customview.BaseTokenView

internal class AuthOtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTokenView<AuthOtpItemView>(context, attrs, defStyleAttr) {
    override val binding = AuthOtpBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cells are listed from otpItem1 to otpItem6, so list index i is layout item i+1, and the
     * list has exactly six cells.
     */
    override fun getItemViews() = listOf(
        binding.otpItem1, binding.otpItem2, binding.otpItem3,
        binding.otpItem4, binding.otpItem5, binding.otpItem6
    )

    override fun getTokenEditText(): EditText = binding.tokenEditText
}
