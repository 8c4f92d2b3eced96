/*
 * Renders a configurable Compose button. Size, fill, rounding, the enabled flag and the icon
 * option are mapped to dimensions and colours, and a tap detector swaps remembered colour states
 * to pressed values while the pointer is down, then restores the defaults. The main Button either
 * hands off to IconOnly for a circular icon button, or stacks an optional shadow box behind a
 * bordered row holding the icon, title and spinner. ButtonWithLoading and the text overload
 * forward to the main Button, and LoadingIcon wraps a spinner drawable in InfiniteRotation.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsaria.R
import com.evsaria.composable.extension.condition
import com.evsaria.composable.extension.underline

/**
 * Pressed feedback runs only when enabled is true and onClick is non-null, and onClick itself
 * fires only when enabled is true, so a disabled button or a null onClick shows no press change.
 */
@Composable
fun Button(
	title: String,
	modifier: Modifier = Modifier,
	color: ChipColors = ChipColors.primary,
	size: Button.Size = Button.Size.lg,
	enabled: Boolean = true,
	rounded: Button.Rounded = Button.Rounded.partial,
	fill: Button.Fill = Button.Fill.filled,
	shadow: Boolean = false,
	icon: Button.Icon = Button.Icon.NoneIcon,
	onClick: (() -> Unit)? = null,
) {
	// Only filled buttons that are neither fully rounded nor icon-only get a shadow
	val shadow = if (fill == Button.Fill.filled && rounded != Button.Rounded.full && icon.direction != Button.Icon.Direction.only) shadow else false
	
	// The radius applies to the row, its border and the shadow box, so all three corners match.
	val radius = when (rounded) {
		Button.Rounded.partial -> 8.dp
		Button.Rounded.full -> 72.dp
	}
	
	// Every size-dependent value below is picked from the same three-way size switch; for example,
	// md gives a 14sp title, a 16dp icon, a 2dp border and 24dp of horizontal padding.
	val fontSize = when (size) {
		Button.Size.lg -> 16.sp
		Button.Size.md -> 14.sp
		Button.Size.sm -> 12.sp
	}
	
	val iconSize = when (size) {
		Button.Size.lg -> 20.dp
		Button.Size.md -> 16.dp
		Button.Size.sm -> 12.dp
	}
	
	val borderWidth = when (size) {
		Button.Size.lg, Button.Size.md -> 2.dp
		Button.Size.sm -> 1.5.dp
	}
	
	val shadowSize = when (size) {
		Button.Size.lg, Button.Size.md -> 12.dp
		Button.Size.sm -> 8.dp
	}
	
	val horizontalPadding = when (size) {
		Button.Size.lg -> 32.dp
		Button.Size.md -> 24.dp
		Button.Size.sm -> 16.dp
	}
	
	val shadowPadding = when (size) {
		Button.Size.lg -> 6.dp
		Button.Size.md -> 4.dp
		Button.Size.sm -> 2.dp
	}
	
	// Resting colours. For example, an enabled outline button gets a transparent background with
	// border and text in color.base, while a disabled filled button uses color.disabled.base
	// behind color.disabled.text.
	val defaultBackground = if (fill != Button.Fill.filled) Color.Transparent else if (enabled) color.base else color.disabled.base
	val defaultShadowBackground = if (enabled) color.shadow else color.disabled.shadow
	val defaultBorderBackground = if (fill == Button.Fill.text_only) Color.Transparent else if (enabled) color.base else color.disabled.base
	
	val defaultTextColor = if (enabled) if (fill != Button.Fill.filled) color.base else color.text
	else if (fill != Button.Fill.filled) color.disabled.base else color.disabled.text
	
	// A filled button without a shadow darkens to color.shadow when pressed; with a shadow it
	// keeps color.base while the shadow box turns transparent.
	val pressedBackground = if (fill == Button.Fill.text_only) Color.Transparent
	else if (fill == Button.Fill.outline) color.outline
	else if (shadow) color.base else color.shadow
	
	// The border follows the pressed background for filled buttons without a shadow
	// (color.shadow), and otherwise uses color.base.
	val pressedBorderBackground = if (fill == Button.Fill.text_only) Color.Transparent else if (!shadow && fill != Button.Fill.outline) color.shadow else color.base
	val pressedShadowBackground = Color.Transparent
	
	val pressedTextColor = when (fill) {
		Button.Fill.text_only -> color.base
		Button.Fill.outline -> color.outlineText
		else -> color.text
	}
	
	val pressedShowUnderline = fill == Button.Fill.text_only
	
	// The remember keys reset each state to its default whenever an input that default depends on
	// changes, which also discards a stale pressed look.
	var showUnderline by remember(enabled, fill) { mutableStateOf(false) }
	var background by remember(enabled, color, fill) { mutableStateOf(defaultBackground) }
	var borderBackground by remember(enabled, color, fill) { mutableStateOf(defaultBorderBackground) }
	var shadowBackground by remember(enabled, color) { mutableStateOf(defaultShadowBackground) }
	var textColor by remember(enabled, color, fill) { mutableStateOf(defaultTextColor) }
	
	val underlinePadding = 2.dp
	val iconSpace = 10.dp
	
	// The pointerInput keys restart the gesture detector when any of these change, so the lambdas
	// never keep old colours or an old onClick.
	val currentModifier = modifier.pointerInput(onClick, enabled, shadow, color, fill) {
		detectTapGestures(
			onPress = {
				// Show the pressed colours while the pointer is down
				if (enabled && onClick != null) {
					showUnderline = pressedShowUnderline
					background = pressedBackground
					borderBackground = pressedBorderBackground
					shadowBackground = pressedShadowBackground
					textColor = pressedTextColor
					
					// tryAwaitRelease returns on both release and cancellation, and the restore
					// below runs in either case, so the pressed look cannot get stuck.
					tryAwaitRelease()
					
					showUnderline = false
					background = defaultBackground
					borderBackground = defaultBorderBackground
					shadowBackground = defaultShadowBackground
					textColor = defaultTextColor
				}
			},
			onTap = {
				if (enabled) onClick?.invoke()
			}
		)
	}
	
	// The icon-only path ignores the title, the border, the rounding setting and the shadow, and
	// uses only the background, the icon and the text colour.
	if (icon.direction == Button.Icon.Direction.only) {
		IconOnly(
			background = background,
			size = size,
			icon = icon,
			iconSize = iconSize,
			iconColor = textColor,
			modifier = currentModifier
		)
	} else {
		// The shadow sits behind the button and shows below it
		Box(modifier = currentModifier.width(IntrinsicSize.Max), contentAlignment = Alignment.BottomCenter) {
			// The shadow box is twice shadowSize tall and bottom-aligned inside a box whose width
			// is IntrinsicSize.Max, so it matches the row's width. For lg, the row's 12dp bottom
			// padding plus the 6dp spacer means the lower 6dp of the 24dp shadow shows beneath the
			// row.
			if (shadow) {
				Box(
					modifier = Modifier
						.clip(RoundedCornerShape(radius))
						.background(shadowBackground)
						.height(shadowSize * 2)
						.fillMaxWidth()
				)
			}
			
			Column(modifier = Modifier.fillMaxWidth()) {
				// Vertical padding is split around the underline condition: shadowSize minus
				// underlinePadding outside it, and underlinePadding inside it. For lg this is 10dp
				// plus 2dp, so each side totals 12dp whether or not the underline is shown.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.clip(RoundedCornerShape(radius))
						.border(width = borderWidth, color = borderBackground, shape = RoundedCornerShape(radius))
						.background(background)
						.padding(horizontal = horizontalPadding, vertical = shadowSize - underlinePadding)
						.condition(showUnderline) {
							Modifier.underline(2.dp, textColor)
						}
						.padding(vertical = underlinePadding),
					horizontalArrangement = Arrangement.Center,
					verticalAlignment = Alignment.CenterVertically
				) {
					if (icon.direction == Button.Icon.Direction.left) {
						Icon(painter = painterResource(icon.value), contentDescription = null, modifier = Modifier.width(iconSize).height(iconSize), tint = textColor)
						Spacer(modifier = Modifier.width(iconSpace))
					}
					
					// The loading direction hides the title entirely, while load_text keeps the
					// title and adds a spinner after it.
					if (icon.direction != Button.Icon.Direction.loading) {
						Text(
							text = title,
							maxLines = 1,
							style = LocalTextStyle.current.copy(
								color = textColor,
								fontSize = fontSize,
								fontWeight = FontWeight.Bold
							)
						)
					}
					
					// The spacer appears only when a title precedes it, and the trailing slot
					// shows the custom icon for right and the spinner for loading and load_text.
					if (icon.direction == Button.Icon.Direction.right || icon.direction == Button.Icon.Direction.loading || icon.direction == Button.Icon.Direction.load_text) {
						if (icon.direction != Button.Icon.Direction.loading) Spacer(modifier = Modifier.width(iconSpace))
						if (icon.direction == Button.Icon.Direction.right) Icon(painter = painterResource(icon.value), contentDescription = null, modifier = Modifier.width(iconSize).height(iconSize), tint = textColor)
						else LoadingIcon(iconColor = textColor, iconSize = iconSize)
					}
				}
				
				// This spacer lowers nothing visible; it extends the column so that part of the
				// bottom-aligned shadow box is exposed below the row.
				if (shadow) Spacer(modifier = Modifier.height(shadowPadding))
			}
		}
	}
}

@Composable
fun ButtonWithLoading(
	title: String,
	modifier: Modifier = Modifier,
	color: ChipColors = ChipColors.primary,
	size: Button.Size = Button.Size.lg,
	disabled: Boolean = false,
	rounded: Button.Rounded = Button.Rounded.partial,
	fill: Button.Fill = Button.Fill.filled,
	shadow: Boolean = false,
	loading: Boolean = false,
	onClick: (() -> Unit)? = null,
) {
	// The disabled flag is inverted into enabled, and loading swaps in Button.Icon.LoadingIcon, so
	// toggling loading changes only the icon option.
	Button(
		title = title,
		modifier = modifier,
		color = color,
		size = size,
		enabled = disabled.not(),
		rounded = rounded,
		fill = fill,
		shadow = shadow,
		icon = if (loading) Button.Icon.LoadingIcon else Button.Icon.NoneIcon,
		onClick = onClick
	)
}

/**
 * Padding is 14dp for lg and md and 8dp for sm, around an icon that is already sized per size. For
 * lg this gives a 48dp circle.
 */
@Composable
private fun IconOnly(
	background: Color,
	size: Button.Size,
	icon: Button.Icon,
	iconSize: Dp,
	iconColor: Color,
	modifier: Modifier
) {
	val padding = when (size) {
		Button.Size.lg, Button.Size.md -> 14.dp
		Button.Size.sm -> 8.dp
	}
	
	Box(
		modifier = modifier.clip(CircleShape).background(background).padding(padding),
		contentAlignment = Alignment.Center
	) {
		Icon(
			painter = painterResource(icon.value),
			contentDescription = null,
			modifier = Modifier.width(iconSize).height(iconSize),
			tint = iconColor
		)
	}
}

/**
 * The spinner drawable gets the same tint and size as other icons, so it follows the current text
 * colour, including the pressed colour.
 */
@Composable
private fun LoadingIcon(
	iconColor: Color,
	iconSize: Dp,
	modifier: Modifier = Modifier
) {
	InfiniteRotation(modifier) {
		Icon(
			painter = painterResource(R.drawable.ic_spinner),
			contentDescription = null,
			modifier = Modifier.width(iconSize).height(iconSize),
			tint = iconColor
		)
	}
}

/** A button with [text] as its title. */
@Composable
fun Button(
	text: String,
	size: Button.Size = Button.Size.lg,
	rounded: Button.Rounded = Button.Rounded.partial,
	icon: Button.Icon = Button.Icon.NoneIcon,
	onClick: (() -> Unit)? = null,
) = Button(title = text, size = size, rounded = rounded, icon = icon, onClick = onClick)
