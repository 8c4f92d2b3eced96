/*
 * Gathers the navigation actions available from the subscription home screen, each returned as a
 * NavDirections for a NavController to follow. Actions without arguments use
 * ActionOnlyNavDirections with a fixed action id. The two actions with arguments use the private
 * classes below, which pack their value into a Bundle. Payment method and subscription routes are
 * delegated to PaymentNavDirections, and toSubscriptionOptions and toSubscriptionWallet make the
 * same toSubscriptionFragment() call.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.R
import com.evsaria.programs.dto.PaymentOption
import com.evsaria.wallet.dto.SubscriptionInfo
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SubscriptionHomeFragmentDirections private constructor() {
  companion object {
    public fun toPaymentSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.subscriptionHomeFragment_to_paymentSettingsFragment)

    public fun toTransactionHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.subscriptionHomeFragment_to_transactionHistoryFragment)

    public fun toTransactionHistoryWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.subscriptionHomeFragment_to_transactionHistoryWalletFragment)

    public fun toPayForSomeoneSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.to_payForSomeoneSubscriptionFragment)

    public fun toBuyUnitSheet(currency: String): NavDirections = SubscriptionHomeToBuyUnitSheet(currency)

    public fun toFloatSubscriptionPlanDialog(floatSubscriptionPlan: SubscriptionInfo): NavDirections =
        SubscriptionHomeToFloatSubscriptionPlanDialog(floatSubscriptionPlan)

    /**
     * This route has no fromWallet parameter: false is always passed as the last argument to the
     * payment methods action.
     */
    public fun toPaymentMethods(
        paymentItemId: Int,
        paymentOption: PaymentOption,
        sponsorId: String?
    ): NavDirections = PaymentNavDirections.toPaymentMethodsFragment(paymentItemId, paymentOption,
        sponsorId, false)

    public fun toSubscriptionOptions(): NavDirections =
        PaymentNavDirections.toSubscriptionFragment()

    public fun toRequestSubscription(): NavDirections =
        ActionOnlyNavDirections(R.id.to_requestSubscriptionFragment)

    // Subscribing from the wallet or the plans tab: the subscription screen, which offers the
    // plans and the promo code.
    public fun toSubscriptionWallet(): NavDirections =
        PaymentNavDirections.toSubscriptionFragment()
  }

  /**
   * Packs currency under the key currency; because equality is by currency, two sheets requested
   * for the same currency compare equal.
   */
  private class SubscriptionHomeToBuyUnitSheet(
    public val currency: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.subscriptionHomeFragment_to_buyUnitSheet

    /**
     * A new Bundle is built on each call, so changing one returned Bundle does not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("currency", this.currency)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubscriptionHomeToBuyUnitSheet) return false
      if (this.currency != other.currency) return false
      return true
    }

    override fun hashCode(): Int = currency.hashCode()

    override fun toString(): String = "SubscriptionHomeFragmentToBuyUnitSheet(currency=$currency)"
  }

  private class SubscriptionHomeToFloatSubscriptionPlanDialog(
    public val floatSubscriptionPlan: SubscriptionInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.subscriptionHomeFragment_to_floatSubscriptionPlanDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is written with
        // putParcelable. If it implements neither, UnsupportedOperationException is thrown when
        // the arguments are requested, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionInfo::class.java)) {
          result.putParcelable("floatSubscriptionPlan", this.floatSubscriptionPlan as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionInfo::class.java)) {
          result.putSerializable("floatSubscriptionPlan", this.floatSubscriptionPlan as
              Serializable)
        } else {
          throw UnsupportedOperationException(SubscriptionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubscriptionHomeToFloatSubscriptionPlanDialog) return false
      if (this.floatSubscriptionPlan != other.floatSubscriptionPlan) return false
      return true
    }

    override fun hashCode(): Int = floatSubscriptionPlan.hashCode()

    override fun toString(): String =
        "SubscriptionHomeFragmentToFloatSubscriptionPlanDialog(floatSubscriptionPlan=${floatSubscriptionPlan})"
  }
}
