/*
 * Custom view that inflates a navigation button layout into itself. It fills in the label, label
 * color, icon and background from XML attributes.
 */
package com.evsaria.program.ssp.jsp.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evsaria.core.util.extensions.getColorCompat
import com.evsaria.ssp.R
import app.databinding.JspNavigationLayoutBinding

class NavigationButton @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  val binding = JspNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // Attribute indices within R.styleable.NavigationButton
    context.obtainStyledAttributes(attrs, R.styleable.NavigationButton, defStyleAttr, 0).apply {
      val label =
        getText(2)
      val textColor =
        getColor(3, context.getColorCompat(R.color.white))
      val background = getDrawable(0)
      val icon = getDrawable(1)
      // Every value is read before recycle, because the typed array must not be used once it is
      // released.
      recycle()
      icon?.let { binding.iconView.setImageDrawable(it) }
      // A missing icon or background attribute leaves whatever the inflated layout already shows.
      background?.let { binding.backgroundView.background = it }

      binding.labelView.apply {
        // A missing label attribute gives null text, which shows as an empty label.
        text = label
        setTextColor(textColor)
      }
    }
  }

}
