/*
 * Holds the five arguments a Flutterwave payment screen receives and rebuilds them from a
 * navigation Bundle. fromBundle checks payment_method, payment_item_id, payment_option, sponsor_id
 * and from_wallet in that order and throws IllegalArgumentException at the first absent one. All
 * five keys are required, including from_wallet, which has no default here, unlike in
 * PaymentMethodsFragmentArgs. The two object-typed arguments each go through the same
 * Parcelable-or-Serializable check and a non-null check before construction.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.PaymentMethod
import java.io.Serializable

class FlutterwaveFragmentArgs(
  public val paymentMethod: PaymentMethod,
  public val paymentItemId: Int,
  public val paymentOption: PaymentOption,
  public val sponsorId: String?,
  public val fromWallet: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlutterwaveFragmentArgs) return false
    if (this.paymentMethod != other.paymentMethod) return false
    if (this.paymentItemId != other.paymentItemId) return false
    if (this.paymentOption != other.paymentOption) return false
    if (this.sponsorId != other.sponsorId) return false
    if (this.fromWallet != other.fromWallet) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields fold in constructor order with multiplier 31, and the Boolean contributes 1 or 0
    // after the last multiply. Two args that differ only in fromWallet therefore have hashes
    // exactly one apart.
    var result = paymentMethod.hashCode()
    result = 31 * result + paymentItemId
    result = 31 * result + paymentOption.hashCode()
    result = 31 * result + (sponsorId?.hashCode() ?: 0)
    result = 31 * result + (if (fromWallet) 1 else 0)
    return result
  }

  override fun toString(): String =
      "FlutterwaveFragmentArgs(paymentMethod=$paymentMethod, paymentItemId=$paymentItemId, paymentOption=$paymentOption, sponsorId=$sponsorId, fromWallet=$fromWallet)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FlutterwaveFragmentArgs {
      // This must run before the get calls, so that Parcelable or Serializable app classes such as
      // PaymentMethod resolve through this class's loader.
      bundle.classLoader = FlutterwaveFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethod?
      if (bundle.containsKey("payment_method")) {
        // The check is on the declared class, not the stored value; enums pass because Java enums
        // are Serializable.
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
        // getInt is reached only once the key is known to exist, so the 0 that getInt returns for
        // an absent key is never taken as an item id.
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
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      val __fromWallet : Boolean
      if (bundle.containsKey("from_wallet")) {
        // This key is required here, so a bundle without from_wallet throws instead of defaulting
        // to false.
        __fromWallet = bundle.getBoolean("from_wallet")
      } else {
        throw IllegalArgumentException("Required argument \"from_wallet\" is missing and does not have an android:defaultValue")
      }
      return FlutterwaveFragmentArgs(__paymentMethod, __paymentItemId, __paymentOption, __sponsorId,
          __fromWallet)
    }
  }
}
