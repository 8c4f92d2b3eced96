/*
 * Defines four headline text styles in the rubik family at Medium weight, differing only in font
 * size and line height.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object HeadlineTextStyles {
    /**
     * Largest headline: 24 sp text on a 30 sp line.
     */
    val headline1 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilies.rubik,
        lineHeight = 30.sp
    )

    val headline2 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilies.rubik,
        lineHeight = 26.sp
    )

    val headline3 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilies.rubik,
        lineHeight = 24.sp
    )

    /**
     * At 18 sp this sits between headline2 and headline3 in size, so the number does not follow
     * size order.
     */
    val headline4 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilies.rubik,
        lineHeight = 26.sp
    )
}
