/*
 * Builds the navigation request whose action id is R.id.to_payForSomeoneFragment, carrying an item
 * id and a PaymentOption. Its bundle keys, payment_item_id and payment_option, match the ones
 * PayForSomeoneFragmentArgs.fromBundle requires.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class ToPayForSomeoneDirections private constructor() {
  companion object {
    fun toPayForSomeoneFragment(paymentItemId: Int, paymentOption: PaymentOption): NavDirections =
        ToPayForSomeoneFragmentAction(paymentItemId, paymentOption)


    /**
     * Because this is a data class, two actions with the same id and option are equal; toString is
     * overridden to show the destination name.
     */
    private data class ToPayForSomeoneFragmentAction(
      private val paymentItemId: Int,
      private val paymentOption: PaymentOption
    ) : NavDirections {
      override fun getActionId(): Int = R.id.to_payForSomeoneFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("payment_item_id", this.paymentItemId)
        // isAssignableFrom inspects the PaymentOption class, not the instance, so the same branch
        // runs on every call.
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putParcelable("payment_option", this.paymentOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putSerializable("payment_option", this.paymentOption as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override fun toString(): String =
          "ToPayForSomeoneFragment(paymentItemId=$paymentItemId, paymentOption=$paymentOption)"
    }
  }
}
