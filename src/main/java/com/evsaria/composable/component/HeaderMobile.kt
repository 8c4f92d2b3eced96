/*
 * Draws a fixed-height white top bar for mobile screens as one Row. From start to end it holds an
 * optional leading icon, an optional profile image, a one-line title that fills the spare width,
 * caller-supplied trailing content and an optional options icon. Each icon goes through
 * HeaderIcon, which tints it and attaches its click handler. The second HeaderMobile overload
 * calls the first and turns a chip label into trailing content. It leaves the other flags at their
 * defaults, so that header shows the back chevron and no hamburger or options icon.
 */
package com.evsaria.composable.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evsaria.R
import com.evsaria.composable.extension.conditional
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette

/**
 * Every header shares these sizes; children are laid out within the fixed 56.dp height.
 */
private val headerHeight = 56.dp
private val shadowElevation = 1.dp
private val horizontalPadding = 20.dp

/**
 * The icon has no content description, so accessibility services get no label for it. The
 * condition passed to conditional is whether a click handler exists.
 */
@Composable
private fun HeaderIcon(@DrawableRes drawable: Int, onClick: (() -> Unit)?) {
    Icon(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .aspectRatio(1f)
            .conditional(onClick != null) {
                // onClick is still a nullable parameter inside this lambda, so it needs the safe
                // call.
                clickable(onClick = { onClick?.invoke() })
            },
        tint = BrandPalette.Darkest
    )
}


@Composable
fun HeaderMobile(
    title: String = "",
    avatar: ChipLabeled? = null,
    back: Boolean = true,
    hamburger: Boolean = false,
    options: Boolean = false,
    otherContent: (@Composable RowScope.() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onHamburgerClick: (() -> Unit)? = null,
    onOptionsClick: (() -> Unit)? = null,
) {
    return Row(
        modifier = Modifier
            .background(NeutralPalette.White)
            .fillMaxWidth()
            .height(headerHeight)
            .shadow(elevation = shadowElevation)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // back wins over hamburger: with both true, only the chevron is drawn and onHamburgerClick
        // is never wired. One 8.dp spacer follows whichever icon is shown.
        if (back || hamburger) {
            if (back)
                HeaderIcon(R.drawable.ic_chevron_left, onBackClick)
            else HeaderIcon(R.drawable.ic_hamburger, onHamburgerClick)
            Spacer(modifier = Modifier.size(8.dp))
        }
        if (avatar != null) {
            ProfileImage(url = avatar.label)
            Spacer(modifier = Modifier.size(8.dp))
        }

        // weight(1F) lets the title take all the width the fixed-size children leave, which pushes
        // trailing content and the options icon to the end. Long titles stay on one line.
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1F),
            maxLines = 1,
            style = LocalTextStyle.current.copy(
                color = BrandPalette.Darkest,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        )

        // The content is called with this RowScope, so it can use Row-only modifiers such as
        // weight.
        otherContent?.invoke(this)

        if (options) {
            Spacer(modifier = Modifier.size(12.dp))
            HeaderIcon(R.drawable.ic_ellipsis_vertical, onOptionsClick)
        }
    }
}

/** A header whose [chip] shows a label after the title. */
@Composable
fun HeaderMobile(
    title: String = "",
    chip: ChipLabeled?,
    onBackClick: (() -> Unit)? = null,
) = HeaderMobile(
    title = title,
    otherContent = if (chip == null) null else {
        { Chip(style = Chip.Style.Light, type = ChipTypeText(chip.label)) }
    },
    onBackClick = onBackClick,
)
