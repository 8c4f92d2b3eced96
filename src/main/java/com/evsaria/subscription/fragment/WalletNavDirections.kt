/*
 * Exposes the wallet home and settings destinations, each returning the matching action from
 * PaymentNavDirections.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections

class WalletNavDirections {
  companion object {
    fun toWalletHome(): NavDirections {
      return PaymentNavDirections.actionToPayment()
    }

    fun toWalletSettings(): NavDirections {
      return PaymentNavDirections.actionToWalletSettings()
    }
  }
}
