/*
 * Exposes two shared payment navigation actions by handing the work to PaymentNavDirections; the
 * private constructor leaves only the companion functions usable.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.programs.dto.PaymentOption

class PaymentActions private constructor() {
  companion object {
    /**
     * fromWallet defaults to false, so callers outside a wallet flow may omit it.
     */
    fun toPaymentAction(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
      fromWallet: Boolean = false
    ): NavDirections = PaymentNavDirections.paymentAction(
        paymentItemId, paymentOption, sponsorId, fromWallet
    )

    /**
     * Passes no wallet flag at all.
     */
    fun toDefaultPaymentAction(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?
    ): NavDirections = PaymentNavDirections.defaultPaymentAction(
        paymentItemId, paymentOption, sponsorId
    )
  }
}
