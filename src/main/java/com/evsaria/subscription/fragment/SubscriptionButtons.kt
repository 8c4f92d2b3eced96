package com.evsaria.subscription.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evsaria.composable.component.ButtonWithLoading
import com.evsaria.composable.component.Rounded

/** The pay button: a spinner replaces [text] while [loading]. */
@Composable
internal fun buttonWithLoading(
    text: String,
    modifier: Modifier = Modifier,
    disabled: Boolean = false,
    rounded: Rounded = Rounded.partial,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    ButtonWithLoading(title = text, modifier = modifier, disabled = disabled, rounded = rounded, loading = loading, onClick = onClick)
}
