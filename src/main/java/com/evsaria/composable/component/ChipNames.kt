package com.evsaria.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * The names the chip code calls its icons and parameters by, joined to the classes that hold them.
 */
typealias ChipParams = Parameters
typealias ChipParameters = Parameters
typealias ChipIconDotTypeResource = ResourceDotIcon
typealias ChipIconAvatarTypeInitials = InitialsAvatar
typealias ChipIconAvatarTypeUrl = UrlAvatar
typealias ChipIconTypeResource = ResourceLeadingIcon
typealias ChipTypeTintedIconTypeResource = ResourceTrailingIcon
typealias ChipIconSpacingTypeResource = ResourceIconSpacing
typealias ChipTintSurface = ChipTint.ChipTintSurface

/** Size of the circle a leading resource icon sits in. */
val ResourceLeadingIcon.size1: Dp get() = iconSize

/** Size of the circle the default trailing icon sits in. */
val ChipIconDefaults.size1: Dp get() = iconSize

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
