/*
 * Builds the navigation action to the payment methods screen and packs its four values into a
 * Bundle only when getArguments is called. The keys written match those read by
 * SavedPaymentMethodsFragmentArgs.fromBundle, which does not read from_wallet.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import java.io.Serializable

class ToPaymentMethodsDirections private constructor() {
  private data class ToPaymentMethodsFragment(
    val fromWallet: Boolean,
    val paymentItemId: Int,
    val paymentOption: PaymentOption,
    val sponsorId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentMethodsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("from_wallet", this.fromWallet)
      result.putInt("payment_item_id", this.paymentItemId)
      // Parcelable is tried before Serializable, so a type that implements both is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putParcelable("payment_option", this.paymentOption as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentOption::class.java)) {
        result.putSerializable("payment_option", this.paymentOption as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentOption::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // sponsor_id is written even when it is null, so the key exists for readers that require it.
      result.putString("sponsor_id", this.sponsorId)
      return result
    }
  }

  companion object {
    /**
     * Because the defaulted fromWallet comes first, callers who want its default of true must pass
     * the later arguments by name.
     */
    fun openPaymentMethods(
      fromWallet: Boolean = true,
      paymentItemId: Int,
      paymentOption: PaymentOption,
      sponsorId: String?,
    ): NavDirections =
        ToPaymentMethodsFragment(fromWallet, paymentItemId, paymentOption, sponsorId)
  }
}
