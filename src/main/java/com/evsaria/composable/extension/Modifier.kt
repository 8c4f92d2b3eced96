package com.evsaria.composable.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Adds a custom modifier to [Modifier] based on a condition */
inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
) = then(if (condition) Modifier.modifier() else Modifier)

/** Custom bottom line modifier which draws a line at the bottom of the composable */
fun Modifier.bottomStroke(
    width: Dp,
    color: Color,
) = drawBehind {
    // Half the stroke is subtracted so the line is centred inside the bounds; a 2px stroke on a
    // 100px-tall box draws at y = 99, not clipped at 100.
    val strokeWidth = width.toPx()
    val y = size.height - strokeWidth / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
}

/** Adds [modifier] to [Modifier] only when [condition] holds; the same as [conditional]. */
inline fun Modifier.condition(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
) = conditional(condition, modifier)

/** Draws a line of [width] in [color] under the composable, as an underline under its text. */
fun Modifier.underline(
    width: Dp,
    color: Color,
) = bottomStroke(width, color)
