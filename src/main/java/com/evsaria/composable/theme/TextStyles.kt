/*
 * Defines the body text styles in rubik; largeTextStyle also becomes Material body1 through
 * MaterialTypography.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    val largeTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.rubik,
        lineHeight = 22.sp
    )

    /**
     * Copying largeTextStyle keeps size and line height in step with it; only the weight changes,
     * to Medium.
     */
    val mediumTextStyle = largeTextStyle.copy(
        fontWeight = FontWeight.Medium
    )

    val smallTextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.rubik,
        lineHeight = 21.sp
    )

    val tinyTextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.rubik,
        lineHeight = 20.sp
    )
}
