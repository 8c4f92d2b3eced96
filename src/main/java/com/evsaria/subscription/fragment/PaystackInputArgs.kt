/*
 * Packs the Paystack input dialog's title and pending-charge data into a Bundle and reads them
 * back. The data travels under the key "status", not "data". A missing title becomes an empty
 * string, while missing data throws.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.wallet.dto.InputPaystackData
import java.io.Serializable

/**
 * Arguments of the Paystack input dialog: its title and the input a pending charge asks for (PIN,
 * OTP, phone or birthday), as PaymentNavDirections.toInputPaystackDataDialog puts them.
 */
class PaystackInputArgs(
  public val title: String,
  public val data: InputPaystackData
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("title", title)
    putSerializable("status", data)
  }

  override fun equals(other: Any?): Boolean = other is PaystackInputArgs && other.title == title && other.data == data

  /**
   * Combines the two hashes with the factor 31, so equal args give equal hashes, consistent with
   * equals.
   */
  override fun hashCode(): Int = 31 * title.hashCode() + data.hashCode()

  override fun toString(): String = "PaystackInputArgs(title=$title, data=$data)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaystackInputArgs {
      // Sets the class loader so the stored InputPaystackData can be rebuilt with this app's
      // classes.
      bundle.classLoader = PaystackInputArgs::class.java.classLoader
      val title = bundle.getString("title") ?: ""
      // A value that is already an InputPaystackData is used as it is. Any other Parcelable or
      // Serializable is cast, which throws ClassCastException. A missing or null entry throws
      // IllegalArgumentException.
      val status = when (val value = bundle.get("status")) {
        is InputPaystackData -> value
        is Parcelable, is Serializable -> value as InputPaystackData
        else -> throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      return PaystackInputArgs(title, status)
    }
  }
}
