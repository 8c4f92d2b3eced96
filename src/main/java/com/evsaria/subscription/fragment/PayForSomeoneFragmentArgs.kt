/*
 * Rebuilds an args object from a navigation Bundle: an Int item id under payment_item_id and a
 * PaymentOption under payment_option. These are the same keys the pay-for-someone Directions
 * write. Both keys are required: fromBundle throws IllegalArgumentException if either is missing
 * or the option is null, so a returned object always has both fields set.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

data class PayForSomeoneFragmentArgs(
  val paymentItemId: Int,
  val paymentOption: PaymentOption
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayForSomeoneFragmentArgs {
      bundle.classLoader = PayForSomeoneFragmentArgs::class.java.classLoader
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
        // getInt runs only after containsKey succeeds, so its 0 default for an absent key never
        // replaces a missing id.
        __paymentItemId = bundle.getInt("payment_item_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_item_id\" is missing and does not have an android:defaultValue")
      }
      val __paymentOption : PaymentOption?
      if (bundle.containsKey("payment_option")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          __paymentOption = bundle.get("payment_option") as PaymentOption?
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentOption == null) {
          throw IllegalArgumentException("Argument \"payment_option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_option\" is missing and does not have an android:defaultValue")
      }
      return PayForSomeoneFragmentArgs(__paymentItemId, __paymentOption)
    }
  }
}
