/*
 * Renders a vertical list of selectable payment-option cards in Jetpack Compose.
 * SubscriptionCardList turns each PaymentOption into display strings and a selected flag, and
 * SubscriptionCard uses that flag to pick text colours and lay out the title, currency, amount and
 * validity. SubscriptionCardContainer then picks a dark filled box for the selected card or a
 * bordered white box for the others. Selection state is not kept here: the caller supplies
 * selectedItem and receives taps through onSelect.
 */
package com.evsaria.subscription.customview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

import com.evsaria.composable.theme.BrandPalette
import com.evsaria.composable.theme.NeutralPalette
import com.evsaria.composable.theme.SmallTextStyles
import com.evsaria.composable.theme.HeadlineTextStyles
import com.evsaria.composable.theme.DisplayTextStyles
import com.evsaria.composable.theme.SurfacePalette
import com.evsaria.composable.theme.WarningPalette
import com.evsaria.programs.dto.PaymentOption

@Composable
fun SubscriptionCardList(
    items: List<PaymentOption>,
    selectedItem: PaymentOption?,
    onSelect: (PaymentOption) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Selection is matched by optionId, so a null selectedItem leaves every card unselected,
        // and items that share an id would all show as selected together.
        items.forEach { item ->
            val currency = item.currencySymbol
            // LocalContext.current can be read inside the loop because forEach is inline and runs
            // in this composable's scope.
            val amount = item.amountText(LocalContext.current)
            val validity = item.durationInMonthsText(LocalContext.current)
            SubscriptionCard(
                title = item.planPeriod,
                currency = currency,
                amount = amount,
                validity = validity,
                selected = item.optionId == selectedItem?.optionId,
                modifier = Modifier.clickable { onSelect(item) },
            )
            // A spacer follows every card, including the last one, so the list ends with a 12dp
            // gap.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
private fun SubscriptionCard(
    title: String,
    currency: String,
    amount: String,
    validity: String,
    selected: Boolean,
    modifier: Modifier,
) {
    // The text colours go with the container: the selected card gets light text on the
    // BrandPalette.darkest fill, and an unselected card gets dark text on white.
    SubscriptionCardContainer(
        selected = selected,
        content = {
            val titleTextColor = if (selected) {
                WarningPalette.base
            } else {
                SurfacePalette.base
            }
            val amountTextColor = if (selected) {
                NeutralPalette.white
            } else {
                BrandPalette.darkest
            }
            val validityTextColor = if (selected) {
                NeutralPalette.grey200
            } else {
                NeutralPalette.grey400
            }
            Column(
                modifier = Modifier.padding(
                    start = 24.dp,
                    top = 14.dp,
                    end = 24.dp,
                    bottom = 12.dp,
                )
            ) {
                Text(
                    text = title,
                    style = DisplayTextStyles.displayTiny.copy(color = titleTextColor)
                )

                // The weighted spacer further on takes up the free width, which pushes the
                // validity text to the end edge while currency and amount stay at the start.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The currency reuses headline2 at 14sp and normal weight, so it matches the
                    // amount's colour but appears smaller and lighter than the amount beside it.
                    Text(
                        text = currency,
                        style = HeadlineTextStyles.headline2.copy(
                            color = amountTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    )
                    Spacer(modifier = Modifier.width(1.5.dp))
                    Text(
                        text = amount,
                        style = HeadlineTextStyles.headline2.copy(color = amountTextColor)
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = validity,
                        style = SmallTextStyles.overlineTextStyle.copy(color = validityTextColor)
                    )
                }
            }
        },
        modifier = modifier.clip(RoundedCornerShape(4.dp))
    )
}

@Composable
private fun SubscriptionCardContainer(
    selected: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    when {
        // The else branch passes no selected argument, so it resolves to the two-parameter
        // overload below rather than calling this function again.
        selected -> SubscriptionCardSelectedContainer(modifier) { content() }
        else -> SubscriptionCardContainer(modifier) { content() }
    }
}

@Composable
private fun SubscriptionCardSelectedContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The background has no shape of its own; the rounded corners come from the clip already on
    // the caller's modifier.
    Box(
        modifier = modifier.background(
            color = BrandPalette.darkest,
        ),
        content = {
            content()
        },
    )
}

@Composable
private fun SubscriptionCardContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The border comes before the background in the chain, so it wraps it, and the grey stroke is
    // drawn over the white fill.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = NeutralPalette.grey200
            )
            .background(NeutralPalette.white),
        content = {
            content()
        },
    )
}
