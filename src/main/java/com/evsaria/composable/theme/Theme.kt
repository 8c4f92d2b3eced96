/*
 * Provides AppTheme, which wraps content in MaterialTheme with a light or dark color set and the
 * app typography.
 */
package com.evsaria.composable.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val lightColors = lightColors(
    primary = SurfacePalette.base,
    primaryVariant = BrandPalette.darkest,
    secondary = BrandPalette.darkest,
    surface = NeutralPalette.white
)

/**
 * Shares the light set's primary, secondary and surface colors and sets onSurface to black; other
 * slots take darkColors defaults.
 */
private val darkColors = darkColors(
    primary = SurfacePalette.base,
    primaryVariant = BrandPalette.darkest,
    secondary = BrandPalette.darkest,
    surface = NeutralPalette.white,
    onSurface = Color.Black
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting; passing false always picks lightColors, whatever
    // the system mode.
    val colors = when {
        darkTheme -> darkColors
        else -> lightColors
    }

    MaterialTheme(
        colors = colors,
        typography = MaterialTypography.typography,
        content = content
    )
}
