/*
 * Draws a list of subscription benefits in Compose: each string becomes a row with a small grey
 * circled-check icon and dark tiny text, stacked in a full-width column. The public list function
 * loops over the strings, and the private row function holds all the styling. An empty list draws
 * an empty column.
 */
package com.evsaria.subscription.customview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsaria.R
import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.TextStyles

@Composable
fun SubscriptionBenefitList(items: List<String>) {
    Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            SubscriptionBenefit(item)
            // A 12 dp gap follows every item, including the last, so three items add 36 dp of
            // spacing.
            Spacer(Modifier.height(12.dp))
        }
    }
}

/** Small circled check + text. */
@Composable
private fun SubscriptionBenefit(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            painter = painterResource(R.drawable.ic_circle_check),
            contentDescription = null,
            modifier = Modifier.width(12.dp).height(12.dp),
            tint = NeutralPalette.grey400,
        )
        Spacer(Modifier.width(8.dp))
        // The shared tiny style is copied with only its colour changed.
        Text(text = text, style = TextStyles.tinyTextStyle.copy(color = BrandPalette.darkest))
    }
}
