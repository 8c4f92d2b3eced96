/*
 * Rebuilds the pay-for-someone search screen's arguments, an item id and a payment option, from a
 * Bundle. Both keys must be present and the option must be non-null, or IllegalArgumentException
 * is thrown. These are the first two of the four values the confirmation screen takes.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

data class SearchPayForSomeoneFragmentArgs(
  val paymentItemId: Int,
  val paymentOption: PaymentOption
) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchPayForSomeoneFragmentArgs {
      // The loader is set before any read so the Bundle can resolve PaymentOption's class when it
      // unpacks.
      bundle.classLoader = SearchPayForSomeoneFragmentArgs::class.java.classLoader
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
        // This check comes after the cast because casting null to the nullable type succeeds.
        if (__paymentOption == null) {
          throw IllegalArgumentException("Argument \"payment_option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_option\" is missing and does not have an android:defaultValue")
      }
      return SearchPayForSomeoneFragmentArgs(__paymentItemId, __paymentOption)
    }
  }
}
