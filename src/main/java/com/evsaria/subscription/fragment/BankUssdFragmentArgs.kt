/*
 * Carries the three arguments a bank USSD screen receives and rebuilds them from a navigation
 * Bundle. fromBundle reads payment_item_id, payment_option and sponsor_id in that order and throws
 * at the first absent key, so a caller must put all three keys, even when sponsorId is null.
 * equals and hashCode cover all three fields, so instances built from equal bundles are
 * interchangeable.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class BankUssdFragmentArgs(
  public val paymentItemId: Int,
  public val paymentOption: PaymentOption,
  public val sponsorId: String?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BankUssdFragmentArgs) return false
    if (this.paymentItemId != other.paymentItemId) return false
    if (this.paymentOption != other.paymentOption) return false
    if (this.sponsorId != other.sponsorId) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields fold in constructor order with multiplier 31 and Int wraparound; e.g. paymentItemId
    // 2, an option hash of 10 and a null sponsorId give (31*2+10)*31+0 = 2232.
    var result = paymentItemId
    result = 31 * result + paymentOption.hashCode()
    result = 31 * result + (sponsorId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "BankUssdFragmentArgs(paymentItemId=$paymentItemId, paymentOption=$paymentOption, sponsorId=$sponsorId)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BankUssdFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the app's PaymentOption class
      // when it is read below.
      bundle.classLoader = BankUssdFragmentArgs::class.java.classLoader
      val __paymentItemId : Int
      if (bundle.containsKey("payment_item_id")) {
        __paymentItemId = bundle.getInt("payment_item_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_item_id\" is missing and does not have an android:defaultValue")
      }
      val __paymentOption : PaymentOption?
      if (bundle.containsKey("payment_option")) {
        // Enums pass this check because every Java enum is Serializable; a stored value of another
        // class fails the cast below with ClassCastException.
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
        // Only an absent key throws; a key mapped to null yields a null sponsorId, which the
        // constructor accepts.
        __sponsorId = bundle.getString("sponsor_id")
      } else {
        throw IllegalArgumentException("Required argument \"sponsor_id\" is missing and does not have an android:defaultValue")
      }
      return BankUssdFragmentArgs(__paymentItemId, __paymentOption, __sponsorId)
    }
  }
}
