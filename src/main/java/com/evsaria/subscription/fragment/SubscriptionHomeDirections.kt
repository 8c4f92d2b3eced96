/*
 * The single factory returns PaymentNavDirections.toHome() unchanged.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections

class SubscriptionHomeDirections private constructor() {
  companion object {
    fun toSubscriptionHome(): NavDirections = PaymentNavDirections.toHome()
  }
}
