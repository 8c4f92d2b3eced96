/*
 * Rebuilds the bank transfer screen's arguments from a navigation Bundle by checking five keys in
 * a fixed order and throwing IllegalArgumentException at the first one that is absent. Two values
 * are objects read back through Bundle.get and cast, and two are primitives read with typed
 * getters. The fifth is a nullable string. Every key must be present, even sponsor_id, where only
 * the value may be null. The fragment then reads the values from the resulting immutable data
 * class.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.PaymentMethod
import java.io.Serializable

data class BankTransferFragmentArgs(
  val paymentMethod: PaymentMethod,
  val paymentItemId: Int,
  val paymentOption: PaymentOption, val sponsorId: String?,
  val fromWallet: Boolean
) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BankTransferFragmentArgs {
      // The class loader is set first so the Bundle can unmarshal the app's own PaymentMethod and
      // PaymentOption classes. Without it, reading those values can fail to find the classes.
      bundle.classLoader = BankTransferFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("payment_method")) {
        // This check tests the declared class, not the stored value, so it passes or throws the
        // same way on every call. A stored value of some other type would instead fail at the cast
        // below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod = bundle.get("payment_method") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, because the property is non-null.
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue")
      }
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
        // getInt returns 0 instead of throwing when the stored value is not an Int, so a wrongly
        // typed entry gives item id 0.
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
      val __sponsorId : String?
      if (bundle.containsKey("sponsor_id")) {
        // Unlike the two object arguments, null is accepted here: the key must exist, but storing
        // null under sponsor_id gives a null sponsorId.
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      val __fromWallet : Boolean
      if (bundle.containsKey("from_wallet")) {
        // As with getInt, a non-Boolean value under this key reads as false instead of throwing.
        __fromWallet = bundle.getBoolean("from_wallet")
      } else {
        throw IllegalArgumentException("Required argument \"from_wallet\" is missing and does not have an android:defaultValue")
      }
      return BankTransferFragmentArgs(__paymentMethod, __paymentItemId, __paymentOption, __sponsorId,
          __fromWallet)
    }
  }
}
