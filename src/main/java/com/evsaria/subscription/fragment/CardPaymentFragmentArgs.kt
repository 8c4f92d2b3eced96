/*
 * Reads the card payment screen's arguments from a Bundle using the same five keys, types and
 * order as BankTransferFragmentArgs, so a Bundle built for either screen parses for both. Failures
 * follow the same pattern. A missing key, or a null under payment_method or payment_option, throws
 * IllegalArgumentException. Only sponsor_id may carry null.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.PaymentMethod
import java.io.Serializable

data class CardPaymentFragmentArgs(
  val paymentMethod: PaymentMethod,
  val paymentItemId: Int,
  val paymentOption: PaymentOption, val sponsorId: String?,
  val fromWallet: Boolean
) :
  NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardPaymentFragmentArgs {
      // The loader must be set before any key is read, because reading is what makes the Bundle
      // unpack its contents and resolve the custom classes.
      bundle.classLoader = CardPaymentFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("payment_method")) {
        // PaymentMethod is Parcelable or Serializable, so Bundle.get returns the object as it was
        // stored. The cast alone ties it back to the declared type, and a null result is caught
        // just below.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
          __paymentMethod = bundle.get("payment_method") as PaymentMethod?
        } else {
          throw UnsupportedOperationException(PaymentMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentMethod == null) {
          throw IllegalArgumentException("Argument \"payment_method\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_method\" is missing and does not have an android:defaultValue")
      }
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
        // Presence is checked first because getInt alone would silently return 0 for a missing
        // key.
        __paymentItemId = bundle.getInt("payment_item_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_item_id\" is missing and does not have an android:defaultValue")
      }
      val __paymentOption : PaymentOption?
      if (bundle.containsKey("payment_option")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
          // The option is read the same way as the payment method, and its null check follows.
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
        // getString gives null both for a stored null and for a non-String value, so either one
        // becomes a null sponsorId.
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      val __fromWallet : Boolean
      if (bundle.containsKey("from_wallet")) {
        // containsKey guards this read because getBoolean would otherwise report false for a
        // missing key, which looks the same as a real false.
        __fromWallet = bundle.getBoolean("from_wallet")
      } else {
        throw IllegalArgumentException("Required argument \"from_wallet\" is missing and does not have an android:defaultValue")
      }
      return CardPaymentFragmentArgs(__paymentMethod, __paymentItemId, __paymentOption, __sponsorId,
          __fromWallet)
    }
  }
}
