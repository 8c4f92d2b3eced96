/*
 * Wraps a toolbar layout and forwards a title, back and assistant-menu click handlers, and the
 * menu's icon and count, to its inflated views. Several alias methods route to the same two click
 * setters. A few setters also keep their argument in private fields, which only the matching
 * getters and extension properties read back.
 */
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
        // The menu shows a count of 0 until a caller sets one.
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
        // INVISIBLE rather than GONE keeps the menu's space in the layout.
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
        // TextView.textSize is in scaled pixels, so 16 means 16 sp.
        binding.labelTextView.textSize = textSize.toFloat()
    }

    /**
     * Takes a theme attribute id, not a color value or color resource.
     */
    fun setTitleColor(@AttrRes colorRes: Int) {
        binding.labelTextView.setTextColor(context.getColorFromAttr(colorRes))
    }

    // The same calls under the names other screens use

    fun setNavigationOnClickListener(action: () -> Unit) = onBackPressed(action)

    fun setOnDismissClick(action: () -> Unit) = onBackPressed(action)

    fun setOnAssistantClickListener(action: () -> Unit) = onAssistantMenuClicked(action)

    fun setOnBackClickListener(action: () -> Unit) = onBackPressed(action)

    /**
     * Updated only by setAssistantDrawableRes; setAssistantDrawable changes the icon without
     * changing this value, so the getter can fall behind.
     */
    private var assistantDrawableRes = 0

    private var assistantMenuAction: () -> Unit = {}

    /**
     * Starts as a no-op and changes only through setBackAction or onBackCallback; onBackPressed
     * and its aliases attach a handler without storing it here.
     */
    private var backAction: () -> Unit = {}

    fun getTitleText(): CharSequence? = binding.labelTextView.text

    fun getAssistantDrawableRes(): Int = assistantDrawableRes

    fun setAssistantDrawableRes(@DrawableRes drawableRes: Int) {
        assistantDrawableRes = drawableRes
        setAssistantDrawable(drawableRes)
    }

    fun getAssistantMenuAction(): () -> Unit = assistantMenuAction

    fun setAssistantMenuAction(action: () -> Unit) {
        assistantMenuAction = action
        onAssistantMenuClicked(action)
    }

    fun getBackAction(): () -> Unit = backAction

    fun setBackAction(action: () -> Unit) {
        backAction = action
        onBackPressed(action)
    }
}

// Property forms of the toolbar's setters, as the summary screen sets them

var ToolbarView.title: CharSequence?
    get() = getTitleText()
    set(value) = setTitle(value)

var ToolbarView.assistantDrawable: Int
    get() = getAssistantDrawableRes()
    set(value) = setAssistantDrawableRes(value)

/**
 * Reading returns the stored lambda, not whatever handler the menu was last given.
 */
var ToolbarView.onAssistantMenuClick: () -> Unit
    get() = getAssistantMenuAction()
    set(value) = setAssistantMenuAction(value)

var ToolbarView.onBackCallback: () -> Unit
    get() = getBackAction()
    set(value) = setBackAction(value)
