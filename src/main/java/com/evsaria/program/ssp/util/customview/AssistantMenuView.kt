/*
 * Compound menu view that inflates its layout into itself, hides the count area once at
 * construction, and then only writes an icon resource or a number into the inflated children;
 * nothing here makes the count area visible again.
 */
package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.GameAssistantMenuBinding
import com.evsaria.core.util.extensions.setDrawableRes

class AssistantMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: GameAssistantMenuBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = GameAssistantMenuBinding.inflate(layoutInflater, this, true)

        binding.run {
            countLayout.visibility = View.INVISIBLE
        }
    }

    fun setDrawable(drawable: Int) {
        binding.run {
            icon.setDrawableRes(drawable)
        }
    }

    fun setCount(count: Int) {
        binding.run {
            // The count is shown as its decimal text, so 12 becomes "12"; countLayout keeps the
            // visibility set in init.
            nameText.text = count.toString()
        }
    }
}
