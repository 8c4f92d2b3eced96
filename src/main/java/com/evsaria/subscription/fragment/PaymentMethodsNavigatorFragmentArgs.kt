/*
 * Rebuilds a payment screen's three arguments from a navigation Bundle. It checks each required
 * key in turn and throws rather than returning partial arguments.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

data class PaymentMethodsNavigatorFragmentArgs(
  val paymentItemId: Int,
  val paymentOption: PaymentOption,
  val sponsorId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodsNavigatorFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app types such as PaymentOption when
      // they are read.
      bundle.classLoader = PaymentMethodsNavigatorFragmentArgs::class.java.classLoader
      val __paymentItemId : Int
      // Keys are checked in the order payment_item_id, payment_option, sponsor_id, so a Bundle
      // missing several keys reports only the first.
      if (bundle.containsKey("payment_item_id")) {
        __paymentItemId = bundle.getInt("payment_item_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_item_id\" is missing and does not have an android:defaultValue")
      }

      val __paymentOption : PaymentOption?
      if (bundle.containsKey("payment_option")) {
        // The test is on the declared class, not the stored value, so the same branch is taken on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          __paymentOption = bundle.get("payment_option") as PaymentOption?
        } else {
          throw UnsupportedOperationException(PaymentOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just as a missing key would be.
        if (__paymentOption == null) {
          throw IllegalArgumentException("Argument \"payment_option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_option\" is missing and does not have an android:defaultValue")
      }

      // sponsor_id must be present but may hold null; getString then returns null and the args
      // keep it.
      val __sponsorId : String?
      if (bundle.containsKey("sponsor_id")) {
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }

      return PaymentMethodsNavigatorFragmentArgs(__paymentItemId, __paymentOption, __sponsorId)
    }
  }
}
