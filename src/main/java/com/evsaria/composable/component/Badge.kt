/*
 * Draws a circular badge whose diameter, border width and font size all follow from its type.
 * Every type except Dot shows the count as white text, clamped to a range that fits that type. The
 * second overload takes its colour from a chip tint and passes everything else on to the first.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsaria.composable.extension.condition
import com.evsaria.composable.theme.NeutralPalette

@Composable
fun Badge(
    count: Int,
    modifier: Modifier = Modifier,
    color: ComponentColor = ComponentColor.Default,
    type: Badge.Type = Badge.Type._24,
    bordered: Boolean = false,
) {
    val size = when (type) {
        Badge.Type._24 -> 24.dp
        Badge.Type._16 -> 16.dp
        Badge.Type.Dot -> 8.dp
    }

    // Only _24 gets a 2.dp border; both _16 and Dot get 1.dp.
    val borderSize: Dp = when (type) {
        Badge.Type._24 -> 2.dp
        else -> 1.dp
    }

    val fontSize = when (type) {
        Badge.Type._24 -> 12
        else -> 11
    }.sp

    // Limits the shown count to the digits that fit into the badge.
    val coercedCount = when (type) {
        // For example, 1500 on a _24 badge shows 999, 150 on a _16 badge shows 99, and -20 on a
        // _16 badge shows -9.
        Badge.Type._24 -> count.coerceIn(-99..999)
        else -> count.coerceIn(-9..99)
    }

    // Clipping comes first, so the background and the border both stay inside the circle. The
    // border block goes to condition together with bordered, and it comes after background, so it
    // is drawn over the fill.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(size)
            .aspectRatio(1f)
            .background(
                color = color.solid
            )
            .condition(
                bordered,
                { border(borderSize, NeutralPalette.white, CircleShape) }
            ),
        contentAlignment = Alignment.Center,
        content = {
            when (type) {
                // A Dot draws nothing inside, so count, coercedCount and fontSize have no visible
                // effect for it.
                Badge.Type.Dot -> {}
                else -> Text(
                    text = coercedCount.toString(),
                    style = LocalTextStyle.current.copy(
                        color = NeutralPalette.white,
                        fontSize = fontSize,
                    )
                )

            }
        }
    )
}

/** A badge coloured by the tint of a chip indicator. */
@Composable
fun Badge(
    type: Badge.Type,
    count: Int,
    indicatorStyle: ChipTint,
    modifier: Modifier = Modifier,
) = Badge(count = count, modifier = modifier, color = ComponentColor(indicatorStyle.color), type = type)
