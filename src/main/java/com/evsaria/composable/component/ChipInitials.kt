/*
 * Fill that shows up to two initials, checked at construction. Its color returns the text colour,
 * while getTextStyle picks a type scale for each chip size and colours the text with fillColor.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.evsaria.composable.theme.DisplayTextStyles
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.TextStyles
import androidx.compose.ui.unit.sp

class ChipInitials(
    val initials: String,
    val fillColor: Color,
    private val textColor: Color
) : ChipFill() {

    init {
        // check throws IllegalStateException for three or more characters; an empty string passes.
        check(initials.length <= 2) { "Initials must be less than 2" }
    }

    override val color: Color
        get() = textColor

    fun getTextStyle(size: SizedBase): TextStyle {

        val style = when(size) {
            // Small shrinks the tiny style to 10.sp.
            ChipSizeSmall -> TextStyles.tinyTextStyle.copy(fontSize = 10.sp)
            ChipSizeMini -> TextStyles.tinyTextStyle
            ChipSizeMedium -> HeadlineTextStyles.headline4
            ChipSizeLarge -> HeadlineTextStyles.headline1
            ChipSizeXLarge -> DisplayTextStyles.displayMedium
            ChipSizeHuge -> DisplayTextStyles.displayLarge
        }

        return style.copy(color = fillColor)
    }
}
