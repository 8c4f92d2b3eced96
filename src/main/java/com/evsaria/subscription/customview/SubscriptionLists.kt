package com.evsaria.subscription.customview

import androidx.compose.runtime.Composable
import com.evsaria.programs.dto.PaymentOption

/*
 * The names the subscription screens compose the plan cards and benefits by.
 */

/** The selected plan's benefits, one row each. */
@Composable
fun BenefitList(items: List<String>?) {
    SubscriptionBenefitList(items.orEmpty())
}

/** The plans as cards; [onClick] picks one. */
@Composable
fun SubscriptionCardList(
    paymentOptions: List<PaymentOption>?,
    onClick: (PaymentOption) -> Unit,
    selectedPaymentOption: PaymentOption?,
) {
    SubscriptionCardList(items = paymentOptions.orEmpty(), selectedItem = selectedPaymentOption, onSelect = onClick)
}
