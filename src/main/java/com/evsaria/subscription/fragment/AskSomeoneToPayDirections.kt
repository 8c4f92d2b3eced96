/*
 * Wraps a payment option id in a NavDirections whose action id is
 * R.id.to_askSomeoneToPayContactsFragment. Its arguments Bundle carries that id under the key
 * payment_option_id.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evsaria.R

class AskSomeoneToPayDirections private constructor() {
  companion object {
    fun toAskSomeoneToPayContacts(paymentOptionId: Int): NavDirections =
        ToAskSomeoneToPayContactsFragmentAction(paymentOptionId)


    /**
     * Because this is a data class, two actions holding the same id compare equal.
     */
    private data class ToAskSomeoneToPayContactsFragmentAction(
      private val paymentOptionId: Int
    ) : NavDirections {
      override fun getActionId(): Int = R.id.to_askSomeoneToPayContactsFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("payment_option_id", this.paymentOptionId)
        return result
      }

      override fun toString(): String =
          "ToAskSomeoneToPayContactsFragment(paymentOptionId=$paymentOptionId)"
    }
  }
}
