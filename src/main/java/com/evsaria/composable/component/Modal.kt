/*
 * Shows a full-screen dimmed overlay that places a panel at the top, centre or bottom and hosts
 * caller content inside it. The outer Surface sends taps to onSurfaceClick, and the inner panel
 * has its own no-op click handler, so only taps on the dimmed area trigger that callback. Position
 * chooses the panel's alignment and which pair of corners stays square. A second overload maps
 * onDismiss onto onSurfaceClick, and TopDrawer draws a small bar for use inside content.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evsaria.composable.component.Modal.Position
import com.evsaria.composable.extension.condition
import com.evsaria.composable.theme.NeutralPalette

/**
 * Serves only as a namespace for Position, which callers use as Modal.Position.
 */
class Modal {
    enum class Position {
        top,
        centre,
        bottom,
    }
}

/**
 * Modal that occupies the entire screen with a semi-transparent dimming
 * background.
 */
@Composable
fun Modal(
    position: Position = Position.centre,
    onSurfaceClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) = Surface(
    modifier = Modifier.clickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
    ) { onSurfaceClick?.invoke() },
    color = Color(0x80000000)
) {
    // Example: Position.top gives 0.dp top corners and 8.dp bottom corners, so the panel sits
    // flush with the top edge. Position.centre rounds all four corners.
    val topCornerRadius = when (position) {
        Position.top -> 0.dp
        else -> 8.dp
    }
    // Rows pinned to the bottom edge get square bottom corners; other positions round them.
    val bottomCornerRadius = when (position) {
        Position.bottom -> 0.dp
        else -> 8.dp
    }

    // This when covers all three Position values, so adding a value requires a new alignment here.
    Box(
        contentAlignment =
        when (position) {
            Position.top -> Alignment.TopCenter
            Position.centre -> Alignment.Center
            Position.bottom -> Alignment.BottomCenter
        },
        modifier = Modifier
            .fillMaxSize()
    ) {
        // padding comes before clip, so for centre the rounded clip and background sit inside the
        // 20.dp inset. The background follows the clip, so it fills only the rounded shape.
        Box(
            Modifier
                // Swallows clicks so they don't reach the dimming surface
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                ) { }
                .condition(position == Position.centre) { Modifier.padding(20.dp) }
                .clip(
                    shape = RoundedCornerShape(
                        topStart = topCornerRadius,
                        topEnd = topCornerRadius,
                        bottomEnd = bottomCornerRadius,
                        bottomStart = bottomCornerRadius,
                    )
                )
                .background(color = NeutralPalette.panelBackground)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Draws a 96 by 6 dp grey bar. The 8.dp radius is more than half the 6.dp height, so the shape's
 * ends come out fully rounded.
 */
@Composable
fun TopDrawer() = Box(
    modifier = Modifier
        .clip(RoundedCornerShape(8.dp))
        .size(96.dp, 6.dp)
        .background(color = NeutralPalette.grey800)
        .fillMaxSize()
)

/** A modal that [onDismiss] closes when the dimmed surface around it is tapped. */
@Composable
fun Modal(
    onDismiss: () -> Unit,
    position: Position = Position.centre,
    content: @Composable () -> Unit
) = Modal(position = position, onSurfaceClick = onDismiss, content = content)
