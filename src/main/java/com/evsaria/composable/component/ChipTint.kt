/*
 * Fixed tint colours as singleton objects: primary uses the surface base, secondary the error
 * base, and surface the accent dark tone. Each getter reads its palette value again on every
 * access.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import com.evsaria.composable.theme.AccentPalette
import com.evsaria.composable.theme.ErrorPalette
import com.evsaria.composable.theme.SurfacePalette

interface ChipTint {
    val color: Color

    object ChipTintPrimary : ChipTint {

        override val color: Color
            get() = SurfacePalette.base
    }

    object ChipTintSecondary : ChipTint {

        override val color: Color
            get() = ErrorPalette.base
    }

    object ChipTintSurface : ChipTint {

        override val color: Color
            get() = AccentPalette.dark
    }
}
