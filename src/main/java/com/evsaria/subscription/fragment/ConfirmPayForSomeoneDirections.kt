/*
 * Builds the navigation action to the pay-for-someone confirmation screen. The companion factory
 * wraps its four inputs in a private NavDirections object, and the navigation controller later
 * asks that object for the action id and a Bundle. getArguments writes the same keys that
 * ConfirmPayForSomeoneFragmentArgs.fromBundle reads.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.R
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.messaging.dto.Friend
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class ConfirmPayForSomeoneDirections private constructor() {
  private data class ToConfirmPayForSomeoneFragment(
    private val paymentItemId: Int,
    private val paymentOption: PaymentOption,
    private val selectedLearners: Array<Friend>?,
    private val recipients: Array<ConfirmUserResponse>?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_confirmPayForSomeoneFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("payment_item_id", this.paymentItemId)
      // Parcelable is tried before Serializable, so a type that implements both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null array is still written, so the key exists with a null value, and the reading side
      // turns it into a null property.
      result.putParcelableArray("selected_learners", this.selectedLearners)
      result.putParcelableArray("recipients", this.recipients)
      return result
    }
  }

  companion object {
    /**
     * Both arrays default to null, so callers can pass only the item id and payment option.
     */
    fun toConfirmPayForSomeone(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      selectedLearners: Array<Friend>? = null,
      recipients: Array<ConfirmUserResponse>? = null
    ): NavDirections = ToConfirmPayForSomeoneFragment(paymentItemId, paymentOption, selectedLearners,
        recipients)
  }
}
