/*
 * Builds two navigation requests. One carries an item id and a payment option. The other also
 * carries optional arrays of learners and recipients. Each factory returns a private action whose
 * getActionId picks the destination and whose getArguments packs the fields into a new Bundle. The
 * payment_item_id and payment_option keys match those that PayForSomeoneFragmentArgs.fromBundle
 * reads. The option is written as Parcelable or Serializable depending on which interface the
 * PaymentOption class implements.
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

class PayForSomeoneDirections private constructor() {
  companion object {
    /**
     * Both arrays default to null, so callers may pass learners, recipients, both or neither.
     */
    fun toConfirmPayForSomeoneFragment(
      paymentItemId: Int,
      paymentOption: PaymentOption,
      selectedLearners: Array<Friend>? = null,
      recipients: Array<ConfirmUserResponse>? = null
    ): NavDirections = ToConfirmPayForSomeoneFragmentAction(paymentItemId,
        paymentOption, selectedLearners, recipients)

    fun toSearchPayForSomeoneFragment(paymentItemId: Int, paymentOption: PaymentOption):
        NavDirections = ToSearchPayForSomeoneFragmentAction(paymentItemId, paymentOption)


    private class ToConfirmPayForSomeoneFragmentAction(
      private val paymentItemId: Int,
      private val paymentOption: PaymentOption,
      private val selectedLearners: Array<Friend>?,
      private val recipients: Array<ConfirmUserResponse>?
    ) : NavDirections {
      override fun getActionId(): Int = R.id.to_confirmPayForSomeoneFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("payment_item_id", this.paymentItemId)
        // The check is on the declared PaymentOption class, not on the runtime object, so the same
        // branch runs on every call. Parcelable is tried first, so a type implementing both
        // interfaces is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putParcelable("payment_option", this.paymentOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          result.putSerializable("payment_option", this.paymentOption as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null arrays are passed straight through rather than skipped.
        result.putParcelableArray("selected_learners", this.selectedLearners)
        result.putParcelableArray("recipients", this.recipients)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ToConfirmPayForSomeoneFragmentAction

        if (paymentItemId != other.paymentItemId) return false
        if (paymentOption != other.paymentOption) return false
        // Arrays are compared by reference, while hashCode and toString use their contents
        if (selectedLearners != other.selectedLearners) return false
        if (recipients != other.recipients) return false

        return true
      }

      // Array fields are hashed by content, and contentHashCode gives 0 for a null array. For
      // example, paymentItemId 1, an option hash of 10 and both arrays null give
      // ((1*31+10)*31+0)*31+0 = 39401. Int arithmetic wraps on overflow.
      override fun hashCode(): Int {
        var result = paymentItemId
        result = 31 * result + paymentOption.hashCode()
        result = 31 * result + selectedLearners.contentHashCode()
        result = 31 * result + recipients.contentHashCode()
        return result
      }

      // contentToString lists the array elements and prints null for a null array.
      override fun toString(): String = "ToConfirmPayForSomeoneFragment(" +
          "paymentItemId=$paymentItemId, paymentOption=$paymentOption, selectedLearners=" +
          "${selectedLearners.contentToString()}, recipients=${recipients.contentToString()}" + ")"
    }

    /**
     * Because this is a data class, equality compares paymentItemId and paymentOption.
     */
    private data class ToSearchPayForSomeoneFragmentAction(
      private val paymentItemId: Int,
      private val paymentOption: PaymentOption
    ) : NavDirections {
      override fun getActionId(): Int = R.id.to_searchPayForSomeoneFragment

      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("payment_item_id", this.paymentItemId)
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
          "ToSearchPayForSomeoneFragment(paymentItemId=$paymentItemId, paymentOption=$paymentOption)"
    }
  }
}
