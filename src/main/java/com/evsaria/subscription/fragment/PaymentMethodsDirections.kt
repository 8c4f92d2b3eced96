/*
 * Groups the payment flow's navigation entry points, and each one delegates to
 * PaymentNavDirections, so callers in this package need not reference that object directly.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.programs.dto.PaymentOption

class PaymentMethodsDirections {
  companion object {
    fun toDefaultPaymentMethods(): NavDirections {
      return PaymentNavDirections.actionToPayment()
    }

    fun toWalletPaymentMethods(): NavDirections {
      return PaymentNavDirections.actionGlobalWalletPayment()
    }

    /**
     * fromWallet defaults to false here, so callers outside the wallet flow can omit it; sponsorId
     * may be null.
     */
    fun openPaymentMethods(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
      fromWallet: Boolean = false,
    ): NavDirections {
      return PaymentNavDirections.actionToPaymentMethods(paymentItemId, paymentOption, sponsorId, fromWallet)
    }

    fun toPaymentMethodsHome(): NavDirections {
      return PaymentNavDirections.actionToWalletSettings()
    }
  }
}
