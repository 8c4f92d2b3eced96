/*
 * Fills a labeled-value row from a Badge: its name becomes the value text, KingdomUtils picks the
 * icon drawable for the badge, and its total is shown as the label text.
 */
package com.evsaria.program.ssp.util.extension

import com.evsaria.program.ssp.util.KingdomUtils
import com.evsaria.programs.dto.Badge
import app.databinding.LabeledValueBinding

fun LabeledValueBinding.bindBadge(badge: Badge) {
    valueText.text = badge.name
    iconImage.setImageResource(KingdomUtils.getBadgeDrawable(badge))
    labelText.text = badge.total.toString()
}

// The row's views under the names bindBadge gives them
private val LabeledValueBinding.valueText get() = valueTextView
private val LabeledValueBinding.iconImage get() = iconImageView
private val LabeledValueBinding.labelText get() = labelTextView
