/*
 * Maps three navigation requests onto PaymentNavDirections. The payment request passes its title
 * and InputPaystackData through unchanged. The default request returns toSubscriptionHome(), and
 * the status request takes no arguments.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.wallet.dto.InputPaystackData

class PaystackSubscriptionDirections private constructor() {
  companion object {
    fun toPaystackPayment(title: String, status: InputPaystackData): NavDirections =
        PaymentNavDirections.toPaystackPayment(title, status)

    fun toPaystackDefault(): NavDirections = PaymentNavDirections.toSubscriptionHome()

    fun toPaystackStatus(): NavDirections = PaymentNavDirections.toPaystackStatus()
  }
}
