/*
 * Custom view that inflates an achievement icon layout into itself and applies an optional
 * drawable and a badge flag from XML attributes. It then styles the icon, and setCount passes a
 * count on to the badge.
 */
package com.evsaria.program.ssp.jsp.home.customview

import achievement.configureIcon
import achievement.setBadgeCount
import achievement.styleIconLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evsaria.ssp.R
import app.databinding.HomeAchievementIconBinding

class AchievementIcon @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  val binding =
    HomeAchievementIconBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val showBadge: Boolean
    // Attribute indices within R.styleable.AchievementIcon
    context.obtainStyledAttributes(attrs, R.styleable.AchievementIcon, defStyleAttr, 0).apply {
      // Index 1 is the badge flag, hidden by default, and index 0 is the icon. Both are read
      // before recycle releases the typed array.
      showBadge = getBoolean(1, false)
      val icon = getDrawable(0)
      recycle()
      // Without an icon attribute, the image from the inflated layout stays.
      icon?.let { binding.iconLayout.imageView.setImageDrawable(it) }
    }

    binding.configureIcon(true)
    binding.iconLayout.styleIconLayout()

    // GONE rather than INVISIBLE also removes the info image from the layout.
    binding.infoImageView.visibility = if (showBadge) View.VISIBLE else View.GONE
  }

  fun setCount(count: Int) {
    binding.setBadgeCount(count)
  }

}
