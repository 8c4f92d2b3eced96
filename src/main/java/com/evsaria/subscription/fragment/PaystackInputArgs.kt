package com.evsaria.subscription.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evsaria.wallet.dto.InputPaystackData

/**
 * Arguments of the Paystack input dialog: the input a pending charge asks for (PIN, OTP, phone or
 * birthday).
 */
class PaystackInputArgs(
  public val data: InputPaystackData
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putString("data", data.name) }

  override fun equals(other: Any?): Boolean = other is PaystackInputArgs && other.data == data

  override fun hashCode(): Int = data.hashCode()

  override fun toString(): String = "PaystackInputArgs(data=$data)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaystackInputArgs {
      val name = bundle.getString("data")
        ?: throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      return PaystackInputArgs(InputPaystackData.valueOf(name))
    }
  }
}
