/*
 * Decodes the saved payment methods screen's arguments from a Bundle: an item id, a payment option
 * and an optional sponsor id. The keys are checked in declaration order and the first failure
 * throws, naming the argument that was wrong.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

data class SavedPaymentMethodsFragmentArgs(
  val paymentItemId: Int,
  val paymentOption: PaymentOption,
  val sponsorId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedPaymentMethodsFragmentArgs {
      // This is needed so the Parcelable payment option is restored with the app's class loader.
      bundle.classLoader = SavedPaymentMethodsFragmentArgs::class.java.classLoader
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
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
        // A present key whose value is null still fails, because paymentOption is non-null in the
        // constructor.
        if (__paymentOption == null) {
          throw IllegalArgumentException("Argument \"payment_option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_option\" is missing and does not have an android:defaultValue")
      }
      val __sponsorId : String?
      if (bundle.containsKey("sponsor_id")) {
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      return SavedPaymentMethodsFragmentArgs(__paymentItemId, __paymentOption, __sponsorId)
    }
  }
}
