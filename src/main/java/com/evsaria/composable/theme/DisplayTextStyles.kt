/*
 * Defines four display text styles, all SemiBold in the balooBhai family, stepping down in size
 * from 48 sp to 16 sp.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DisplayTextStyles {
    /**
     * Line height runs 8 sp above the font size here and 4 sp above it in the three smaller
     * styles.
     */
    val displayLarge = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.balooBhai,
        lineHeight = 56.sp
    )

    val displayMedium = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.balooBhai,
        lineHeight = 36.sp
    )

    val displaySmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.balooBhai,
        lineHeight = 24.sp
    )

    val displayTiny = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.balooBhai,
        lineHeight = 20.sp
    )
}
