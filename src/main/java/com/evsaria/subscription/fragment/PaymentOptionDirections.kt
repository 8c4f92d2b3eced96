/*
 * Exposes a single factory that passes the item id, payment option and nullable sponsor id
 * unchanged to PaymentNavDirections.toPaymentOption and returns its result.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.programs.dto.PaymentOption

class PaymentOptionDirections private constructor() {
  companion object {
    fun toPaymentOption(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?
    ): NavDirections = PaymentNavDirections.toPaymentOption(paymentItemId,
        paymentOption, sponsorId)
  }
}
