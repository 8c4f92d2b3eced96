/*
 * Builds AppTheme's Material Typography, overriding only body1 with TextStyles.largeTextStyle.
 */
package com.evsaria.composable.theme

import androidx.compose.material.Typography

object MaterialTypography {
    val typography = Typography(
        body1 = TextStyles.largeTextStyle
    )
}
