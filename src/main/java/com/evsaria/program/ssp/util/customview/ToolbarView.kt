package com.evsaria.program.ssp.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evsaria.core.util.extensions.getColorFromAttr
import com.evsaria.program.ssp.util.extension.setOnClick
import app.databinding.AssistantToolbarBinding

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = AssistantToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This initializes the badge to zero, so a count is shown even before any caller sets one.
        setAssistantCount(0)
    }

    fun onAssistantMenuClicked(action: () -> Unit) {
        binding.assistantMenu.setOnClick {
            action()
        }
    }

    fun onBackPressed(action: () -> Unit) {
        binding.back.setOnClick {
            action()
        }
    }

    fun setAssistantMenuVisible(visible: Boolean) {
        // INVISIBLE is used instead of GONE so the menu keeps its space and the title does not
        // shift.
        binding.assistantMenu.visibility = if (!visible) INVISIBLE else VISIBLE
    }

    fun setAssistantCount(count: Int) {
        binding.assistantMenu.setCount(count)
    }

    fun setAssistantDrawable(@DrawableRes drawableRes: Int) {
        binding.assistantMenu.setDrawable(drawableRes)
    }

    fun setTitle(text: CharSequence?) {
        binding.labelTextView.text = text
    }

    fun setTitleAllCaps(allCaps: Boolean) {
        binding.labelTextView.isAllCaps = allCaps
    }

    fun setTitleSize(textSize: Int) {
        // The value is an Int passed straight to textSize, so it is read as sp.
        binding.labelTextView.textSize = textSize.toFloat()
    }

    /**
     * This expects a theme attribute, not a color resource; it is resolved against the current
     * context theme.
     */
    fun setTitleColor(@AttrRes colorRes: Int) {
        binding.labelTextView.setTextColor(context.getColorFromAttr(colorRes))
    }
}
