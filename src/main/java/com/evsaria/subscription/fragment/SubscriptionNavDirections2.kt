/*
 * Exposes the subscription plans and settings routes by forwarding each call unchanged to
 * PaymentNavDirections.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections

class SubscriptionNavDirections2 private constructor() {
  companion object {
    public fun toSubscriptionPlans(): NavDirections =
        PaymentNavDirections.toSubscriptionPlans()

    public fun toSubscriptionSettings(): NavDirections =
        PaymentNavDirections.toSubscriptionSettings()
  }
}
