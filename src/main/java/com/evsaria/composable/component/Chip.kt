/*
 * Renders a chip in one of two forms: a 32dp-tall pill holding text with optional leading and
 * trailing decorations, or a 28dp circle holding one icon. The public entry point picks the form
 * from the ChipType subtype and wraps it in a Box whose clickable behaviour depends on whether a
 * handler is given. The ChipColorScheme is passed down so each part takes its background, content,
 * label or icon color from it, keyed by Chip.Style. The Outline style adds a solid rounded border
 * around the pill and a dashed circle drawn on a Canvas around the icon-only form.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evsaria.composable.extension.condition
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.TextStyles

private val IconOnlyBoxSize = 28.dp
private val IconSize = 16.dp
private val CornerRadius = 36.dp
private val ChipHeight = 32.dp
private val HorizontalPadding = 16.dp
private val BorderWidth = 1.dp
/**
 * Evaluates to 4.dp. The outline canvas reads only its numeric value, 4f, as the stroke width.
 */
private val StrokeWidth = BorderWidth * 4
/**
 * Dashes and gaps of 7.5 canvas units each, with the pattern starting at phase 0.
 */
private val DashPattern = floatArrayOf(7.5f, 7.5f)

@Composable
fun Chip(params: Parameters) {
    // The Parameters overload passes every field straight through, so both entry points render the
    // same way.
    Chip(
        params.style,
        params.type,
        params.modifier,
        params.color,
        params.iconLeft,
        params.iconRight,
        params.onClick
    )
}

/**
 * Shows a chip: either a pill shaped container for the given text with optional [iconLeft] and [iconRight],
 * or a circular container holding a single tinted icon.
 * If [onClick] is set, the chip becomes clickable.
 * @param style [Chip.Style] drawing the component box.
 * @param type [ChipType] to be used: [ChipTypeText] for drawing text or [ChipTypeIconTinted] for icon tinted
 * @param color [ChipColorScheme] to be used for coloring the component.
 * @param iconLeft [ChipIcon] shown before the text
 * @param iconRight [ChipIconSpacing] shown after the text
 */
@Composable
fun Chip(
    style: Chip.Style,
    type: ChipType,
    modifier: Modifier = Modifier,
    color: ChipColorScheme = ChipSchemeDefault.instance,
    iconLeft: ChipIcon? = null,
    iconRight: ChipIconSpacing? = null,
    onClick: (() -> Unit)? = null
) {

    // The clickable block is passed to condition together with the flag onClick != null, so a chip
    // without a handler gets no click modifier from this line.
    Box(
        modifier = modifier
            .condition(onClick != null) {
                // The safe call is still required: the lambda captures the nullable parameter, so
                // the compiler cannot carry the null check into it.
                clickable { onClick?.invoke() }
            }
    ) {
        when (type) {
            is ChipTypeText -> TextType(color, style, type, iconLeft, iconRight)
            is ChipTypeIconTinted -> OnlyIconType(color, style, type)
        }
    }
}

@Composable
private fun TextType(
    color: ChipColorScheme,
    style: Chip.Style,
    type: ChipTypeText,
    iconLeft: ChipIcon?,
    iconRight: ChipIconSpacing?
) {
    // A leading icon's size replaces the default start padding. For example, an icon of size 8.dp
    // gives 8dp of start padding, while no icon gives 16dp. The end padding is always 16dp.
    val start = iconLeft?.size ?: HorizontalPadding
    // Modifier order matters here. Clipping comes before the background so the fill is rounded,
    // the border is drawn over the fill, and the padding comes last so content sits inside the
    // border.
    Box(
        modifier = Modifier
            .height(ChipHeight)
            .clip(RoundedCornerShape(CornerRadius))
            .background(color = color.getBackgroundFor(style))
            .condition(
                style == Chip.Style.Outline
            ) {
                // The border is added only for Outline, in labelColor, using the same 36dp radius
                // as the clip. Because 36dp is more than half of the 32dp height, the ends come
                // out as semicircles.
                border(
                    width = BorderWidth,
                    color = color.labelColor,
                    shape = RoundedCornerShape(CornerRadius)
                )
            }
            .padding(start = start, end = HorizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Icon left
            iconLeft?.apply {
                // IconLeftType adds its own 4dp spacer after the icon, so the text needs no extra
                // gap.
                IconLeftType(this, color)
            }

            // The text color comes from getContentFor(style), the same value the icon-only form
            // uses when no tint is set.
            Text(
                text = type.text,
                style = TextStyles.tinyTextStyle.copy(
                    color = color.getContentFor(
                        style
                    )
                )
            )

            // Icon right
            iconRight?.apply {
                // IconRightType places a 6dp spacer before its icon.
                IconRightType(this, color)
            }
        }
    }
}

@Composable
private fun IconLeftType(
    type: ChipIcon,
    color: ChipColorScheme,
) {
    // Three avatar kinds render through Avatar at ChipSizeMini. The two resource kinds draw an
    // Icon directly.
    when (type) {
        is ResourceDotIcon -> {
            // The avatar has a white fill, and the scheme's iconColor is passed as its hoverColor.
            Avatar(
                type = ChipSizeMini,
                content = ChipFillSolid(
                    type.resId,
                    fillColor = NeutralPalette.white,
                    hoverColor = color.iconColor
                )
            )
        }

        is InitialsAvatar -> Avatar(
            type = ChipSizeMini,
            content = ChipInitials(
                initials = type.initials,
                fillColor = NeutralPalette.white,
                textColor = color.iconColor
            )
        )

        is UrlAvatar -> Avatar(type = ChipSizeMini, content = ChipFillImage(type.avatarUrl))
        is ResourceLeadingIcon -> {
            // The outer circle is sized by iconSize and filled with iconColor, and the white glyph
            // inside is sized by gap. For example, iconSize 16dp with gap 10dp leaves a 3dp
            // colored ring.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .width(type.iconSize)
                    .height(type.iconSize)
                    .background(color.iconColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = type.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(type.gap)
                        .height(type.gap),
                    tint = NeutralPalette.white
                )

            }
        }

        is ResourceTrailingIcon -> {
            // This kind has no backing circle: the glyph is tinted with iconColor and sized by
            // size2.
            Icon(
                painter = painterResource(id = type.resId),
                contentDescription = null,
                modifier = Modifier
                    .width(type.size2)
                    .height(type.size2),
                tint = color.iconColor
            )
        }
    }
    // This spacer follows every leading variant.
    Spacer(modifier = Modifier.width(4.dp))
}

@Composable
private fun IconRightType(
    type: ChipIconSpacing,
    color: ChipColorScheme
) {
    // This spacer comes before both trailing variants.
    Spacer(
        modifier = Modifier.width(6.dp)
    )
    when (type) {
        is ChipIconDefaults -> {
            // This variant always draws the ic_xmark drawable, since the type supplies only sizes.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .width(type.iconSize)
                    .height(type.iconSize)
                    .background(color.iconColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = com.evsaria.R.drawable.ic_xmark),
                    contentDescription = null,
                    modifier = Modifier
                        .width(type.gap)
                        .height(type.gap),
                    tint = NeutralPalette.white
                )
            }
        }

        is ResourceIconSpacing -> {
            // The glyph is sized by gap and tinted with iconColor, with no backing circle.
            Icon(
                painter = painterResource(id = type.resId),
                contentDescription = null,
                modifier = Modifier
                    .width(type.gap)
                    .height(type.gap),
                tint = color.iconColor
            )
        }
    }
}

/**
 * The 28dp circle holds a 16dp icon, leaving a 6dp margin on each side.
 */
@Composable
fun OnlyIconType(
    color: ChipColorScheme,
    style: Chip.Style,
    type: ChipTypeIconTinted
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .width(IconOnlyBoxSize)
            .height(IconOnlyBoxSize)
            .background(color = color.getBackgroundFor(style)),
        contentAlignment = Alignment.Center
    ) {
        // The dashed ring is composed before the Icon, so the icon is drawn on top of it.
        if (style == Chip.Style.Outline) {
            OnlyIconOutlineBorder(color)
        }
        // An explicit tint on the type takes precedence; otherwise the style's content color is
        // used.
        Icon(
            painter = painterResource(id = type.resId),
            contentDescription = null,
            modifier = Modifier
                .width(IconSize)
                .height(IconSize),
            tint = type.tint ?: color.getContentFor(style)
        )
    }
}

// Dashed circle drawn over the whole icon-only box for the outline style
@Composable
private fun OnlyIconOutlineBorder(color: ChipColorScheme) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // With no radius or center given, drawCircle centers the circle in the canvas and uses
        // half the smaller dimension as the radius, so it follows the edge of the 28dp box.
        drawCircle(
            color = color.labelColor,
            style = Stroke(
                width = StrokeWidth.value,
                pathEffect = PathEffect.dashPathEffect(DashPattern, 0f)
            )
        )
    }
}
