/*
 * Builds a verification code input on BaseTokenView from six token cells and a single token edit
 * text. setErrorState shows or hides the error text and passes the same flag to all six cells, so
 * every divider turns red or gray together.
 */
package com.evsaria.profile.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.view.isVisible
import app.databinding2.LayoutProfileVerificationTokenBinding
import com.evsaria.util.customview.BaseTokenView

class ProfileVerificationTokenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTokenView<ProfileVerificationTokenItemView>(context, attrs, defStyleAttr) {

    override val binding =
        LayoutProfileVerificationTokenBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setErrorState(error: Boolean) {
        binding.errorTextView.isVisible = error
        getItemViews().forEach { it.setErrorState(error) }
    }

    /**
     * Builds a new list on each call, always in tokenItem1 to tokenItem6 order, giving six
     * entries.
     */
    override fun getItemViews(): List<ProfileVerificationTokenItemView> {
        return listOf(
            binding.tokenItem1,
            binding.tokenItem2,
            binding.tokenItem3,
            binding.tokenItem4,
            binding.tokenItem5,
            binding.tokenItem6
        )
    }

    /**
     * The single edit text returned to BaseTokenView, separate from the six cells listed above.
     */
    override fun getTokenEditText(): EditText {
        return binding.tokenEditText
    }
}
