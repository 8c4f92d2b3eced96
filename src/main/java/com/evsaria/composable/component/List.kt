/*
 * Builds one list row: an optional numbered bullet, an avatar, a title and subtitle column, and
 * then a trailing element pushed to the row's end by a weighted spacer. The runtime type of
 * `right` decides the trailing element: a badge under a repeat of the title, a configured chip, or
 * a 16dp icon. Each optional piece adds its own 12dp spacer on the side facing the text, so a
 * missing piece leaves no gap.
 */
package com.evsaria.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evsaria.composable.component.Badge.Type
import com.evsaria.composable.extension.condition
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.TextStyles

@Composable
fun List(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    leftIcon: String? = null,
    bullet: Int? = null,
    right: ChipBase? = null
) {
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (bullet != null)
            Bullet(bullet)
        if (leftIcon != null)
            // The avatar counts as single-line unless both title and subtitle are set: a title "A"
            // with a null subtitle gives true; both set gives false.
            LeftIcon(leftIcon, title?.let { subtitle } == null)
        TitleColumn(title, subtitle)
        // Weight 1 takes all leftover width, so whatever follows sits flush with the row's end.
        Spacer(Modifier.weight(1f))
        // These are separate checks rather than a when, so a chip matching none of the three types
        // draws no trailing element.
        if (right is ChipBadge)
            Indicator(title, right)
        if (right is ChipConfigured)
            Action(right)
        if (right is ChipInteraction)
            Icon(right)
    }
}

@Composable
private fun LeftIcon(profilePictureUrl: String, singleLine: Boolean) {
    Avatar(
        chipSize = when (singleLine) {
            // A row without a subtitle line gets the medium avatar; a two-line row gets the large
            // one.
            true -> ChipSizeMedium
            false -> ChipSizeLarge
        },
        avatarStyle = ChipFillImage(profilePictureUrl)
    )
    Spacer(Modifier.width(12.dp))
}

@Composable
private fun Indicator(title: String?, indicator: ChipBadge) {
    Spacer(Modifier.width(12.dp))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn again here in the medium text style, above the badge count.
        title?.let { Title(it,TextStyles.mediumTextStyle) }
        Badge(
            type = Type._24,
            count = indicator.count,
            indicatorStyle = ChipTint.ChipTintSurface
        )
    }
}

@Composable
private fun TitleColumn(title: String?, subtitle: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let{ Title(it, HeadlineTextStyles.headline4) }
        subtitle?.let { Subtitle(it) }
    }
}

@Composable
private fun Bullet(bullet: Int) {
    // A bullet of 3 renders as "3." in headline4 text.
    Text(
        text = "$bullet.", style = HeadlineTextStyles.headline4.copy(
            color = BrandPalette.darkest
        )
    )
    Spacer(Modifier.width(12.dp))
}

@Composable
private fun Icon(icon: ChipInteraction) {
    Spacer(Modifier.width(12.dp))
    // The named painter and contentDescription arguments select the material Icon here, not this
    // private overload.
    Icon(
        painter = painterResource(icon.index),
        contentDescription = null,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp)
            .condition(icon.onClick != null) {
                // The click handler is attached only through the condition on onClick, so an icon
                // without one gets no clickable modifier.
                clickable {
                    icon.onClick?.invoke()
                }
            },
        tint = icon.tint
    )
}

@Composable
private fun Action(action: ChipConfigured) {
    Spacer(Modifier.width(12.dp))
    Chip(action.parameters)
}

@Composable
private fun Title(title: String, style: TextStyle) {
    // The color is always replaced with the darkest brand color, whatever the passed style sets.
    Text(
        text = title,
        style = style.copy(
            color = BrandPalette.darkest
        )
    )
}

@Composable
private fun Subtitle(title: String) {
    Text(
        text = title,
        style = TextStyles.smallTextStyle.copy(
            color = BrandPalette.darkest
        )
    )
}

/** A row with [title] and a [chip] at its end. */
@Composable
fun List(
    modifier: Modifier = Modifier,
    title: String? = null,
    chip: ChipBase?,
) = List(modifier = modifier, title = title, right = chip)
