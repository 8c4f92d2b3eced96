package com.evsaria.composable.component

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsaria.composable.theme.DisplayTextStyles
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.TextStyles

/**
 * Avatar contents drawn by [Avatar]: a profile picture from a url, a short text, a tinted icon or
 * a drawable image, each on its own background colour.
 */
class ProfileImageChipFill(
    val image: String?,
    override val color: Color = Color.Transparent
) : ChipFill()

class TextChipFill(
    val text: String,
    override val color: Color,
    val textColor: Color = NeutralPalette.white
) : ChipFill() {

    /** The text grows with the avatar, in the same steps as [ChipInitials]. */
    fun textStyle(size: SizedBase): TextStyle = when (size) {
        ChipSizeSmall -> TextStyles.tinyTextStyle.copy(fontSize = 10.sp)
        ChipSizeMini -> TextStyles.tinyTextStyle
        ChipSizeMedium -> HeadlineTextStyles.headline4
        ChipSizeLarge -> HeadlineTextStyles.headline1
        ChipSizeXLarge -> DisplayTextStyles.displayMedium
        ChipSizeHuge -> DisplayTextStyles.displayLarge
    }.copy(color = textColor)
}

class IconChipFill(
    @DrawableRes val icon: Int,
    val tint: Color,
    override val color: Color
) : ChipFill() {

    /** The icon takes half of the avatar, at least 10.dp. */
    fun iconSize(size: SizedBase): Dp = maxOf(size.dp / 2, 10.dp)
}

class ImageChipFill(@DrawableRes val image: Int) : ChipFill() {
    override val color: Color = Color.Unspecified
}

/** A ring drawn around an avatar. */
class AvatarStyle(val borderColor: Color, val borderWidth: Dp = 2.dp)
