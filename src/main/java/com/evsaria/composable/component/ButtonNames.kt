package com.evsaria.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A primary button with [text] as its title. */
@Composable
fun button(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) = Button(title = text, modifier = modifier, onClick = onClick)

/** A button that shows a spinner instead of its [text] while [loading]. */
@Composable
fun buttonWithLoading(
    text: String,
    modifier: Modifier = Modifier,
    color: ChipColors = ChipColors.primary,
    size: Button.Size = Button.Size.lg,
    disabled: Boolean = false,
    rounded: Button.Rounded = Button.Rounded.partial,
    fill: Button.Fill = Button.Fill.filled,
    shadow: Boolean = false,
    loading: Boolean = false,
    onClick: (() -> Unit)? = null,
) = ButtonWithLoading(text, modifier, color, size, disabled, rounded, fill, shadow, loading, onClick)
