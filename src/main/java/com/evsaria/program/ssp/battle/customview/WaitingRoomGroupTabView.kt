/*
 * Two-tab selector for Group A and Group B. Every selection, from a tap or the initial default,
 * restyles both tabs in one pass. One tab gets the selected style and the other a dimmed style,
 * then the listener is notified if one is set. Group A is applied as the default in init, before
 * any listener can be registered, so callers get no callback for it.
 */
package com.evsaria.program.ssp.battle.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.WaitingRoomGroupBinding
import com.evsaria.core.util.extensions.getCompatColorAttr
import com.evsaria.core.util.extensions.setBackgroundCompat
import com.evsaria.ssp.R

class WaitingRoomGroupTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Callback interface for group selection events.
     */
    interface OnGroupSelectedListener {
        /**
         * @param isGroupA true if Group A is selected, false if Group B is selected.
         */
        fun onGroupSelected(isGroupA: Boolean)
    }

    /**
     * Null until setGroupSelectedListener is called, and selectGroup skips notification while it
     * is null.
     */
    private var listener: OnGroupSelectedListener? = null

    private val binding = WaitingRoomGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        selectGroup(true)

        // Tapping an already selected tab still restyles both tabs and notifies the listener
        // again.
        binding.groupATextView.setOnClickListener {
            selectGroup(true)
        }

        binding.groupBTextView.setOnClickListener {
            selectGroup(false)
        }
    }

    private fun selectGroup(isGroupA: Boolean) {
        setGroupATextView(isGroupA)
        // The negation keeps exactly one tab styled as selected at any time.
        setGroupBTextView(!isGroupA)

        listener?.onGroupSelected(isGroupA)
    }

    private fun styleTab(
        textView: TextView, @ColorInt textColor: Int, backgroundDrawable: Drawable?, alphaValue: Int
    ) {
        // withAlpha replaces the color's alpha, so the alpha rule applies the same way whichever
        // color was chosen.
        textView.setTextColor(ColorStateList.valueOf(textColor).withAlpha(alphaValue))
        textView.setBackgroundCompat(backgroundDrawable)
    }

    private fun setGroupATextView(isGroupA: Boolean) {
        val textColor: Int
        val backgroundDrawable: Drawable?
        val alphaValue: Int

        if (isGroupA) {
            textColor = context.getCompatColorAttr(android.R.attr.textColor)
            backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_waiting_room_group_a_tab)
            alphaValue = 255
        } else {
            textColor = Color.parseColor("#ffebfd")
            backgroundDrawable = null
            // 255 * 0.5 is 127.5, which truncates to 127, roughly half opacity for the unselected
            // tab.
            alphaValue = (255 * 0.5).toInt()
        }
        styleTab(binding.groupATextView, textColor, backgroundDrawable, alphaValue)
    }

    private fun setGroupBTextView(isGroupB: Boolean) {
        val textColor: Int
        val backgroundDrawable: Drawable?
        val alphaValue: Int

        // Mirrors setGroupATextView with the two color sources swapped. The selected B tab uses
        // the fixed parsed color, and the unselected one uses the theme textColor attribute.
        if (isGroupB) {
            textColor = Color.parseColor("#ffebfd")
            backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.background_waiting_room_group_b_tab)
            alphaValue = 255
        } else { 
            textColor = context.getCompatColorAttr(android.R.attr.textColor)
            backgroundDrawable = null
            alphaValue = (255 * 0.5).toInt()
        }
        styleTab(binding.groupBTextView, textColor, backgroundDrawable, alphaValue)
    }

    /**
     * Sets a listener to be notified of group selection changes.
     * @param listener The OnGroupSelectedListener implementation.
     */
    fun setGroupSelectedListener(listener: OnGroupSelectedListener) {
        this.listener = listener
    }

    private companion object
}
