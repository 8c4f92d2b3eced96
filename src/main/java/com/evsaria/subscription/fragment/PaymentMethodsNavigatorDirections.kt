/*
 * Offers two navigation requests. One is built here and carries an item id, a PaymentOption and an
 * optional sponsor id. The other simply returns PaymentNavDirections.toSponsorNavigator(). The
 * local action packs its fields into a new Bundle on every getArguments call. It stores the option
 * as Parcelable or Serializable depending on which interface its class implements.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class PaymentMethodsNavigatorDirections private constructor() {
  companion object {
    /**
     * sponsorId may be null; getArguments writes it through as is under sponsor_id.
     */
    fun toPaymentMethodsNavigator(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?
    ): NavDirections = ToPaymentMethodsNavigatorFragmentAction(paymentItemId,
        paymentOption, sponsorId)

    fun toSponsorNavigator(): NavDirections = PaymentNavDirections.toSponsorNavigator()


    private data class ToPaymentMethodsNavigatorFragmentAction(
      private val paymentItemId: Int,
      private val paymentOption: PaymentOption,
      private val sponsorId: String?
    ) : NavDirections {
      override fun getActionId(): Int = R.id.to_paymentMethodsNavigatorFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("payment_item_id", this.paymentItemId)
        // Parcelable is tested first, so a PaymentOption implementing both interfaces is stored as
        // Parcelable. A PaymentOption implementing neither makes every getArguments call throw.
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putParcelable("payment_option", this.paymentOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putSerializable("payment_option", this.paymentOption as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("sponsor_id", this.sponsorId)
        return result
      }

      override fun toString(): String =
          "ToPaymentMethodsNavigatorFragment(paymentItemId=$paymentItemId, paymentOption=$paymentOption, sponsorId=$sponsorId)"
    }
  }
}
