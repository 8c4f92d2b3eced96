/*
 * Holds six green surface shades from near-white to dark; AppTheme uses base as the Material
 * primary color.
 */
package com.evsaria.composable.theme

import androidx.compose.ui.graphics.Color

/**
 * Surface colors represents elevation and other layer
 */
object SurfacePalette : ColorPalette() {

    val white = Color(0xFFEAFDF0)
    val lightest = Color(0xFF82FFAE)
    val lighter = Color(0xFF68FF94)
    val light = Color(0xFF4FE67B)
    val base = Color(0xFF35CC61)
    val dark = Color(0xFF1CB348)

    /**
     * The renamed JVM getter avoids a clash with light's getLight.
     */
    @get:JvmName("getLightShade")
    val Light get() = light
}
