/*
 * Draws a circular avatar of a given size whose content is chosen by the concrete kind of ChipFill
 * passed in. The two shorter Avatar overloads pass their arguments by name into the first, which
 * centers a private helper inside a Box. The helper clips to a circle, paints the fill's
 * background color and sizes both sides to size.dp. It then branches on the fill type to show a
 * profile image, text, a tinted icon or a plain image.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

/**
 * The outer Box takes the caller's modifier and centers its content, so a modifier larger than
 * size.dp leaves the circle in the middle.
 */
@Composable
fun Avatar(
    size: SizedBase,
    type: ChipFill,
    modifier: Modifier = Modifier,
    style: AvatarStyle? = null,
    statusPosition: Avatar.StatusPosition = Avatar.StatusPosition.TopRight,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        AvatarWithNoStyle(type, size)
    }
}

@Composable
private fun AvatarWithNoStyle(
    type: ChipFill,
    size: SizedBase,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.clip(CircleShape)
            .background(type.backgroundColor)
            .width(size.dp).height(size.dp),
    ) {
        // Width and height are both size.dp before the circle clip, so full-size images are drawn
        // at size.dp and cropped to the circle. Icon fills use their own icon size inside it, and
        // a fill of any type not listed leaves only the colored background circle.
        when (type) {
            is ProfileImageChipFill -> ProfileImage(type.image, size.dp)
            is TextChipFill ->
                Text(
                    text = type.text,
                    style = type.textStyle(size),
                )
            is IconChipFill ->
                Icon(
                    painter = painterResource(type.icon),
                    contentDescription = null,
                    modifier = Modifier.width(type.iconSize(size)).height(type.iconSize(size)),
                    tint = type.tint,
                )
            is ImageChipFill ->
                Image(
                    painter = painterResource(type.image),
                    contentDescription = null,
                    modifier = Modifier.width(size.dp).height(size.dp),
                )
            is ChipFillImage -> ProfileImage(type.imageUrl, size.dp)
            is ChipInitials -> Text(text = type.initials, style = type.getTextStyle(size))
            is ChipFillSolid ->
                Icon(
                    painter = painterResource(type.tone),
                    contentDescription = null,
                    modifier = Modifier.width(type.getIconSizeFor(size)).height(type.getIconSizeFor(size)),
                    tint = type.color,
                )
            else -> {
            }
        }
    }
}

/** The avatar of [chipSize] showing [avatarStyle]. */
@Composable
fun Avatar(chipSize: SizedBase, avatarStyle: ChipFill) = Avatar(size = chipSize, type = avatarStyle)

/** The avatar of size [type] showing [content]. */
@Composable
fun Avatar(type: SizedBase, content: ChipFill, modifier: Modifier = Modifier) =
    Avatar(size = type, type = content, modifier = modifier)
