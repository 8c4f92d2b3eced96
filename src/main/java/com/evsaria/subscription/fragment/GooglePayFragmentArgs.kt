/*
 * Reconstructs the Google Pay screen's three required arguments from a Bundle, reading each key in
 * turn and throwing on the first one that is missing or unusable. Both object arguments go through
 * the same steps: a presence check, a type check that the declared class can travel in a Bundle, a
 * nullable read and then a null check. As a result, the returned instance never holds a null
 * object.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.PaymentMethod
import java.io.Serializable

data class GooglePayFragmentArgs(
  val paymentMethod: PaymentMethod,
  val paymentOption: PaymentOption,
  val fromWallet: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GooglePayFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own classes when the object
      // arguments are read.
      bundle.classLoader = GooglePayFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("payment_method")) {
        // This reflective test looks only at the declared type, so for a given build it either
        // always passes or always throws, whatever the Bundle holds.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod = bundle.get("payment_method") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value, such as payment_method mapped to null, is
        // rejected here so that null never reaches the non-null property.
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue")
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
      val __fromWallet : Boolean
      // This uses the same presence check as the objects; without it, getBoolean would silently
      // yield false.
      if (bundle.containsKey("from_wallet")) {
        __fromWallet = bundle.getBoolean("from_wallet")
      } else {
        throw IllegalArgumentException("Required argument \"from_wallet\" is missing and does not have an android:defaultValue")
      }
      return GooglePayFragmentArgs(__paymentMethod, __paymentOption, __fromWallet)
    }
  }
}
