/*
 * Sends analytics events for the pay-for-someone, subscription and wallet flows. Every public
 * method passes an event name, plus a Bundle of parameters where it has any, to the trackEvent
 * extension together with the shared preferences instance. Methods that receive a PaymentOption
 * also log a standard Firebase ecommerce event whose item Bundle comes from buildItemBundle. Both
 * dependencies are taken from Koin lazily on first use and shared by all later calls.
 */
package com.evsaria.subscription.util

import android.os.Bundle

import app.media.trackEvent

import com.evsaria.programs.dto.PaymentOption
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent
import org.koin.core.get

object SubscriptionEvent : KoinComponent {
    /**
     * Resolved from Koin on first access rather than when the object loads; NONE mode skips
     * locking, so the first initialization is not guarded against concurrent calls.
     */
    private val firebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) { get<FirebaseAnalytics>() }
    private val sharedPref by lazy(LazyThreadSafetyMode.NONE) { get<SharedPref>() }

    // ------------------------------------------------------------------------
    // PAY FOR SOMEONE ELSE FLOW
    // ------------------------------------------------------------------------

    fun logPayForSomeonePayment(programId: Int, paymentOption: PaymentOption) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            "pay_for_someone_pay",
            Bundle().apply {
                putInt("program_id", programId)
                putInt("program_sub_item", paymentOption.optionId)
            }
        )
        // Also logs the standard ADD_TO_CART event, so the option's currency, price and id are
        // recorded under that event as well.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            paymentOption.buildItemBundle()
        )
    }

    fun logPayForSomeoneSearch() {
        firebaseAnalytics.trackEvent(sharedPref, "pay_for_someone_search")
    }

    /**
     * Receives only the option id, not a PaymentOption, so no ecommerce event is logged for a
     * selection.
     */
    fun logPayForSomeoneSelect(programId: Int, optionId: Int) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            "pay_for_someone_select",
            Bundle().apply {
                putInt("program_id", programId)
                putInt("program_sub_item", optionId)
            }
        )
    }

    // ------------------------------------------------------------------------
    // SUBSCRIPTION FLOW
    // ------------------------------------------------------------------------

    fun logPaymentFailed(paymentMethod: String, isPurchasingWallet: Boolean) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            if (isPurchasingWallet) "wallet_payment_failed" else "subscription_payment_failed",
            Bundle().apply {
                putString("payment_method", paymentMethod)
            }
        )
    }

    fun logBeginCheckout(
        paymentMethod: String,
        paymentOption: PaymentOption,
        isPurchasingWallet: Boolean
    ) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            if (isPurchasingWallet) "wallet_payment_method_selected" else "subscription_payment_method_selected",
            Bundle().apply {
                putString("payment_method", paymentMethod)
            }
        )
        // Checkout begins with the standard BEGIN_CHECKOUT event carrying the same item Bundle
        // built for cart and purchase events.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            paymentOption.buildItemBundle()
        )
    }

    fun logPurchase(
        paymentMethod: String,
        paymentOption: PaymentOption,
        isPayForSomeone: Boolean,
        isPurchasingWallet: Boolean
    ) {
        // The pay-for-someone flag wins: isPayForSomeone true with isPurchasingWallet true still
        // yields pay_for_someone_successful; only when it is false does the wallet flag pick
        // between the wallet and subscription names.
        val event = if (isPayForSomeone) {
            "pay_for_someone_successful"
        } else {
            if (isPurchasingWallet) "wallet_payment_successful" else "subscription_payment_successful"
        }
        firebaseAnalytics.trackEvent(
            sharedPref,
            event,
            Bundle().apply {
                putString("payment_method", paymentMethod)
            }
        )
        // Logged as PURCHASE whichever custom name was chosen above, so all three purchase paths
        // share one standard event.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            paymentOption.buildItemBundle()
        )
    }

    fun logSubscriptionHomeOpen() {
        firebaseAnalytics.trackEvent(sharedPref, "subscription_home_open")
    }

    fun logSubscriptionPlanSelected(programId: Int, optionId: Int) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            "subscription_plan_selected",
            Bundle().apply {
                putInt("program_id", programId)
                putInt("program_sub_item", optionId)
            }
        )
    }

    fun logSubscriptionShareLink() {
        firebaseAnalytics.trackEvent(sharedPref, "subscription_share_link")
    }

    /**
     * Mirrors logPayForSomeonePayment with a different event name, including the ADD_TO_CART
     * event.
     */
    fun logSubscriptionStarted(programId: Int, paymentOption: PaymentOption) {
        firebaseAnalytics.trackEvent(
            sharedPref,
            "subscription_started",
            Bundle().apply {
                putInt("program_id", programId)
                putInt("program_sub_item", paymentOption.optionId)
            }
        )
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            paymentOption.buildItemBundle()
        )
    }

    // ------------------------------------------------------------------------
    // WALLET FLOW
    // ------------------------------------------------------------------------

    fun logWalletHomeOpen() {
        firebaseAnalytics.trackEvent(sharedPref, "wallet_home_open")
    }

    fun logWalletLoad() {
        firebaseAnalytics.trackEvent(sharedPref, "wallet_load")
    }

    // ------------------------------------------------------------------------
    // HELPERS
    // ------------------------------------------------------------------------

    private fun PaymentOption.buildItemBundle() = Bundle().apply {
        // Price and currency go under Firebase's standard VALUE and CURRENCY keys, while the
        // option id reuses the program_sub_item key of the custom events.
        putString(FirebaseAnalytics.Param.CURRENCY, paymentCurrency)
        putDouble(FirebaseAnalytics.Param.VALUE, paymentPrice)
        putInt("program_sub_item", optionId)
    }
}
