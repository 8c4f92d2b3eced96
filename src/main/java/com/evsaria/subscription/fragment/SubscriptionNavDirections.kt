/*
 * Exposes two navigation actions that take no arguments, each forwarding to the matching
 * PaymentNavDirections call.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections

class SubscriptionNavDirections private constructor() {
  companion object {
    fun toPaymentSummary(): NavDirections = PaymentNavDirections.toPaymentSummary()

    fun toPaymentConfirm(): NavDirections = PaymentNavDirections.toPaymentConfirm()
  }
}
