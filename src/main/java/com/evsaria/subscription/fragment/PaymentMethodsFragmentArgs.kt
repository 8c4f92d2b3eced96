/*
 * Holds the arguments a payment methods screen receives and rebuilds them from a navigation
 * Bundle. paymentItemId, paymentOption and sponsorId are required keys read in that order, and the
 * first absent one raises IllegalArgumentException. from_wallet is optional and falls back to
 * false. equals and hashCode cover all four fields.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class PaymentMethodsFragmentArgs(
  public val paymentItemId: Int,
  public val paymentOption: PaymentOption,
  public val sponsorId: String?,
  public val fromWallet: Boolean
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentMethodsFragmentArgs) return false
    if (this.paymentItemId != other.paymentItemId) return false
    if (this.paymentOption != other.paymentOption) return false
    if (this.sponsorId != other.sponsorId) return false
    if (this.fromWallet != other.fromWallet) return false
    return true
  }

  override fun hashCode(): Int {
    // Worked hash: paymentItemId 1, an option hash of 0, a null sponsorId and fromWallet true give
    // ((1*31+0)*31+0)*31+1 = 29792.
    var result = paymentItemId
    result = 31 * result + paymentOption.hashCode()
    result = 31 * result + (sponsorId?.hashCode() ?: 0)
    result = 31 * result + (if (fromWallet) 1 else 0)
    return result
  }

  override fun toString(): String =
      "PaymentMethodsFragmentArgs(paymentItemId=$paymentItemId, paymentOption=$paymentOption, sponsorId=$sponsorId, fromWallet=$fromWallet)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentMethodsFragmentArgs {
      bundle.classLoader = PaymentMethodsFragmentArgs::class.java.classLoader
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
          // Enums satisfy the Serializable test; a stored value of another class fails the cast
          // with ClassCastException.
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
        // A present key holding null gives a null sponsorId; only an absent key throws.
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      val __fromWallet : Boolean
      if (bundle.containsKey("from_wallet")) {
        __fromWallet = bundle.getBoolean("from_wallet")
      } else {
        // An absent from_wallet means false, so callers may omit it; a present key is read with
        // getBoolean.
        __fromWallet = false
      }
      return PaymentMethodsFragmentArgs(__paymentItemId, __paymentOption, __sponsorId, __fromWallet)
    }
  }
}
