package com.evsaria.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A chip drawn from its parts, under the names the preview screen gives them. */
@Composable
fun ChipContent(
    style: Chip.Style,
    chipType: ChipType,
    modifier: Modifier = Modifier,
    colorScheme: ChipColorScheme = ChipSchemeDefault,
    leadingIcon: ChipIcon? = null,
    trailingIcon: ChipIconSpacing? = null,
    onClick: (() -> Unit)? = null
) = Chip(style, chipType, modifier, colorScheme, leadingIcon, trailingIcon, onClick)

/** Tinted icon content of a chip, from the drawable [iconId]. */
fun ChipTypeIconTinted(iconId: Int, tint: Color) = ChipTypeIconTinted(resId = iconId, tint = tint)

/** A chip drawn from [parameters] that shows the icon [iconId] in [tint] and runs [onClick]. */
fun ChipAction(parameters: Parameters, tint: Color, iconId: Int, onClick: () -> Unit) =
    ChipAction(parameters = parameters, index = iconId, tint = tint, onClick = onClick)

/** A label a header shows beside its title. */
sealed class ChipLabel : ChipLabeled {
    class Labeled(label: String?) : ChipLabel() {
        override val label: String = label.orEmpty()
    }
}
