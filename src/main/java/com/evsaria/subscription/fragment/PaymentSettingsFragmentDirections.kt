/*
 * Collects navigation requests. Two factories just return PaymentNavDirections results for
 * subscription plans and payment settings. The third builds a local action that carries a
 * PaymentSettingsResponse to a dialog under the key floatSubscriptionSetting, written as
 * Parcelable or Serializable.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.wallet.dto.PaymentSettingsResponse
import java.io.Serializable

class PaymentSettingsFragmentDirections private constructor() {
  companion object {
    fun toSubscriptionPlans(): NavDirections = PaymentNavDirections.toSubscriptionPlans()

    fun toPaymentSettings(): NavDirections = PaymentNavDirections.toPaymentSettings()

    fun toFloatSubscriptionSettingDialog(floatSubscriptionSetting: PaymentSettingsResponse):
        NavDirections = ToFloatSubscriptionSettingDialogAction(floatSubscriptionSetting)


    private data class ToFloatSubscriptionSettingDialogAction(
      private val floatSubscriptionSetting: PaymentSettingsResponse
    ) : NavDirections {
      // The navigation controller uses this action id to find the destination in the graph.
      override fun getActionId(): Int = R.id.paymentSettingsFragment_to_floatSubscriptionSettingDialog

      @Suppress("UNCHECKED_CAST")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared PaymentSettingsResponse class, so it is the same
        // on every call. A class implementing neither interface makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentSettingsResponse::class.java)) {
          result.putParcelable("floatSubscriptionSetting",
              this.floatSubscriptionSetting as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentSettingsResponse::class.java)) {
          result.putSerializable("floatSubscriptionSetting",
              this.floatSubscriptionSetting as Serializable)
        } else {
          throw UnsupportedOperationException(
              PaymentSettingsResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override fun toString(): String =
          "PaymentSettingsFragmentToFloatSubscriptionSettingDialog(floatSubscriptionSetting=$floatSubscriptionSetting)"
    }
  }
}
