/*
 * Builds a chip's colour set in layers. ChipPalette gives primary and text colours,
 * ChipContentColors adds content, and this interface adds background and border, plus alias
 * getters that read through to them. ChipColorsBase takes its background from primaryColor, sets
 * text to white and leaves content and border unspecified. The default and disabled objects
 * therefore override only what differs, and callers reach them through primary and disabled.
 */
package com.evsaria.composable.component

import androidx.compose.ui.graphics.Color
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.SurfacePalette

interface ChipColors : ChipContentColors {
    val backgroundColor: Color

    val borderColor: Color

    /**
     * ChipColorsBase supplies ChipContentDefault here, which is separate from this object's own
     * contentColor.
     */
    val contentColors: ChipContentColors

    /** Button colours: the fill, the shadow under it, the title on it. */
    val base: Color get() = backgroundColor
    val shadow: Color get() = contentColor
    val text: Color get() = textColor

    /** Background and title of a pressed outline button. */
    val outline: Color get() = borderColor
    val outlineText: Color get() = contentColor

    /** The colours a disabled button takes. */
    val disabled: ChipColors get() = ChipColorsDisabled

    companion object {
        /** The colours of a primary button. */
        val primary: ChipColors get() = ChipColorsDefault
    }

    abstract class ChipColorsBase : ChipColors {
        private val background = Color.Unspecified
        private val whiteText = NeutralPalette.white
        /**
         * Both border values chain back to the unspecified background, so content and border stay
         * Color.Unspecified unless a subclass overrides them; ChipColorsDisabled keeps that
         * border.
         */
        private val border = background
        private val disabledBorder = border

        override val contentColors: ChipContentColors
            get() = ChipContentColors.ChipContentDefault

        override val backgroundColor: Color
            get() = primaryColor

        override val contentColor: Color
            get() = border

        override val borderColor: Color
            get() = disabledBorder

        override val textColor: Color
            get() = whiteText

        override fun toString(): String = javaClass.simpleName
    }

    object ChipColorsDefault : ChipColorsBase() {

        override val primaryColor: Color
            get() = SurfacePalette.base

        override val contentColor: Color
            get() = SurfacePalette.dark

        override val borderColor: Color
            get() = SurfacePalette.white
    }

    /** Greyed colours of a button that can't be pressed. */
    object ChipColorsDisabled : ChipColorsBase() {

        override val primaryColor: Color
            get() = NeutralPalette.grey200

        override val contentColor: Color
            get() = NeutralPalette.grey300

        override val textColor: Color
            get() = NeutralPalette.grey400
    }
}
