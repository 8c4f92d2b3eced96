/*
 * Defines three small rubik text styles, from 14 sp body text down to 11 sp overline text.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object SmallTextStyles {
    /**
     * Unlike the other styles here, body text is drawn underlined.
     */
    val bodyTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.rubik,
        textDecoration = TextDecoration.Underline,
        lineHeight = 17.sp
    )

    /**
     * Caption is the only Medium-weight style in this object.
     */
    val captionTextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilies.rubik,
        lineHeight = 14.sp
    )

    val overlineTextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.rubik,
        lineHeight = 13.sp
    )
}
