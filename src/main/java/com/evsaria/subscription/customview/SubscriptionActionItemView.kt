/*
 * Builds a small, centred vertical action tile: an icon above a label, inflated from its own
 * layout, with a borderless ripple background. The icon and text come from the actionIcon and
 * actionText XML attributes read in init.
 */
package com.evsaria.subscription.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.evsaria.R
import com.evsaria.core.util.extensions.dpToPx
import com.evsaria.core.util.extensions.getDrawableFromAttr
import app.databinding2.SubscriptionActionBinding

class SubscriptionActionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the layout's views become children of this view, and the
     * property is set before init runs.
     */
    private val binding = SubscriptionActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        gravity = Gravity.CENTER

        orientation = VERTICAL
        background = context.getDrawableFromAttr(android.R.attr.selectableItemBackgroundBorderless)
        // dpToPx gives a float that toInt truncates, so 4 dp at density 2.75 gives 11 px.
        val padding = context.dpToPx(4f).toInt()
        // Only the top and bottom change, and the left and right keep any padding already applied.
        setPadding(paddingLeft, padding, paddingRight, padding)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.SubscriptionActionItemView, defStyleAttr, 0
        )
        // An attribute that is not set leaves the layout's default icon or text.
        val actionIcon = a.getDrawable(R.styleable.SubscriptionActionItemView_actionIcon)
        val actionText = a.getString(R.styleable.SubscriptionActionItemView_actionText)

        actionIcon?.let {
            binding.actionIcon.setImageDrawable(it)
        }

        actionText?.let {
            binding.actionText.text = it
        }

        // The array is released after both values have been taken from it.
        a.recycle()
    }
}
