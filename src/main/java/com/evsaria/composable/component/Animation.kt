/*
 * Rotates any composable content around its center in an endless loop by feeding an infinitely
 * repeating angle animation into a graphics layer.
 */
package com.evsaria.composable.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Spins the content endlessly, one full turn every two seconds.
@Composable
fun InfiniteRotation(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // A linear 2,000 ms tween gives a steady 180 degrees per second, so each loop restarts at 0
    // with no visible jump from 360.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2_000, easing = LinearEasing),
        ),
    )
    Box(
        modifier = modifier.graphicsLayer { rotationZ = angle },
    ) {
        content()
    }
}
