package com.evsaria.subscription.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData

import co.paystack.android.Paystack
import co.paystack.android.PaystackSdk
import co.paystack.android.Transaction

import co.paystack.android.model.Card
import co.paystack.android.model.Charge

import com.evsaria.R
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.CardPaymentFragmentArgs
import com.evsaria.subscription.fragment.SubscriptionNavDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.InitPaystackCardRequest
import com.evsaria.wallet.dto.SaveCardPaymentMethodRequest
import com.evsaria.wallet.dto.UpdatePaymentSettingsRequest

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.inject

class CardPaymentFragmentViewModel : BaseViewModel() {
    class ChargeCallback(private val continuation: CancellableContinuation<Transaction>) :
            Paystack.TransactionCallback {
        /**
         * Left empty because the continuation is resumed only once, from onSuccess or onError. A resume
         * here too would make the later call throw.
         */
        override fun beforeValidate(transaction: Transaction) {}

        override fun onError(error: Throwable, transaction: Transaction) {
            continuation.resumeWithException(error)
        }

        /**
         * Resumes only when the continuation is still active. If the caller was cancelled
         * meanwhile, the transaction result is dropped and the continuation is cancelled instead.
         */
        override fun onSuccess(transaction: Transaction) {
            if (continuation.isCancelled) {
                continuation.cancel()
            } else continuation.resume(transaction)
        }
    }

    private lateinit var args: CardPaymentFragmentArgs
    private val sharedPref: SharedPref by inject()
    private val walletRepository: WalletRepository by inject()
    private val maxAttempts = 5

    private val cardIcon = WrappedLiveData(R.drawable.ic_credit_card)
    fun getCardIcon(): LiveData<Int?> = cardIcon.asSingleEventLiveData()

    private val formValid = WrappedLiveData<Boolean>()
    fun getFormValid(): LiveData<Boolean?> = formValid.asSingleEventLiveData()

    private var cardNumber = ""
    private var cardNumberValid = false

    private var expiryDate = ""
    private var expiryValid = false

    private var cvv = ""
    private var cvvValid = false

    private var saveCardMethod = true
    private var autoRenew = true

    private val directions by lazy { SubscriptionNavDirections }

    companion object {
        private val VISA_REGEX = Regex("^4[0-9]{12}(?:[0-9]{3})?\$")
        private val MASTERCARD_REGEX = Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}\$")
        private val VERVE_REGEX = Regex("^((506([01]))|(507([89]))|(6500))[0-9]{12,15}\$")

        /**
         * Checks the MM/YY shape only. It does not check the month range or whether the card has
         * expired.
         */
        private val EXPIRY_REGEX = Regex("^\\d{2}/\\d{2}\$")
        private val CVV_REGEX = Regex("^\\d{3}\$")
    }

    /**
     * Must run before submitPayment, because args is lateinit and every request reads it.
     */
    fun initialize(args: CardPaymentFragmentArgs) {
        this.args = args

        PaystackSdk.initialize(getContext())
        PaystackSdk.setPublicKey("YOUR_PAYSTACK_PUBLIC_KEY")
    }

    fun navigate() = navigateTo(directions.toPaymentSummary())

    fun setAutoRenew(enabled: Boolean) {
        autoRenew = enabled
    }

    fun setSaveCard(enabled: Boolean) {
        saveCardMethod = enabled
    }

    fun onCvvChanged(value: CharSequence?) {
        cvv = (value ?: "").toString()
        cvvValid = CVV_REGEX.matches(cvv)

        updateFormValidity()
    }

    fun onExpiryChanged(expiry: String) {
        expiryDate = expiry
        expiryValid = EXPIRY_REGEX.matches(expiryDate)

        updateFormValidity()
    }

    fun onCardNumberChanged(number: String) {
        // Only the icon depends on the brand patterns. A number that matches none still shows the
        // generic card icon and can still pass the length check.
        val cardIconRes = when {
            number.replace(" ", "").matches(VISA_REGEX) -> R.drawable.ic_visa
            number.replace(" ", "").matches(MASTERCARD_REGEX) -> R.drawable.ic_mastercard
            number.replace(" ", "").matches(VERVE_REGEX) -> R.drawable.ic_verve
            else -> R.drawable.ic_credit_card
        }

        cardIcon.setWrappedValue(cardIconRes)

        cardNumber = number
        // A length check only, at least 13 digits once spaces are removed. Any brand pattern
        // counts; the full check is card.isValid at submit time.
        cardNumberValid = number.replace(" ", "").length >= 13

        updateFormValidity()
    }

    fun submitPayment(activity: Activity) {
        // Strips every non-digit, so spaced input like "4111 1111 1111 1111" becomes
        // "4111111111111111".
        val number = cardNumber.replace("[^\\d]".toRegex(), "")
        // "08/27" splits into ["08", "27"]. A missing or non-numeric part becomes null and is left
        // to card.isValid to reject.
        val expiryParts = expiryDate.split("[^\\d]".toRegex())

        val card = Card.Builder(number,
                expiryParts.getOrNull(0)?.toIntOrNull(),
                expiryParts.getOrNull(1)?.toIntOrNull(),
                cvv)
                .build()

        if (!card.isValid) {
            showError(R.string.invalid_card)
            return
        }

        // Saving the card and enabling auto-renew start as separate requests that run alongside
        // the charge. They do not wait for it, so either can succeed even when the payment fails.
        if (saveCardMethod)
            saveCardPaymentMethod(card)

        if (autoRenew)
            autoRenewPayment()

        initializePaystackCardTransaction(activity, card)
    }

    /**
     * The form counts as valid only when all three fields pass, and it is re-sent after every
     * field change.
     */
    private fun updateFormValidity() {
        formValid.setWrappedValue(cardNumberValid && expiryValid && cvvValid)
    }

    private fun verifyPaystackCardTransaction(transaction: Transaction) {
        launchRequest("verifyPaystackCardTransaction",
                onError = { _ ->
                    SubscriptionEvent.logPaymentFailed(args.paymentMethod.code,
                            args.fromWallet)
                }) {
            val result = walletRepository.verifyPaystackCardTransaction(transaction.reference)

            // A transaction that is not verified is treated as an error, so the failure is logged
            // and no purchase event or confirm navigation happens.
            if (!result.verified)
                throw ApiException(getString(R.string.transaction_is_not_verified))

            SubscriptionEvent.logPurchase(args.paymentMethod.code,
                    args.paymentOption,
                    hasExistingCard(),
                    args.fromWallet)

            navigateTo(directions.toPaymentConfirm())
        }
    }

    /**
     * Treats a sponsorId in the args as a sign that a card already exists.
     */
    private fun hasExistingCard(): Boolean {
        return args.sponsorId != null
    }

    private fun initializePaystackCardTransaction(activity: Activity, card: Card) {
        launchRequest("initializePaystackCardTransaction",
                onError = { _ ->
                    SubscriptionEvent.logPaymentFailed(args.paymentMethod.code,
                            args.fromWallet)
                }) {
            // Sends maxAttempts (5) and the price in the currency's subdivision units. sponsorId
            // becomes null if it is missing or not numeric.
            val result = walletRepository.initPaystackCard(InitPaystackCardRequest(
                    args.paymentOption.localPriceInSubDivision,
                    args.paymentOption.paymentCurrency,
                    sharedPref.email,
                    args.paymentItemId,
                    args.paymentOption.optionId,
                    maxAttempts,
                    sponsorId = args.sponsorId?.toIntOrNull()
            ))

            // Stops before charging when initialization fails, so Paystack is never called without
            // an access code.
            if (!result.status)
                throw ApiException(getString(R.string.payment_transaction_failed))

            val charge = Charge().apply {
                setCard(card)
                setEmail(sharedPref.email)
                setAccessCode(result.data?.accessCode)
            }

            // Suspends inside the launched request until ChargeCallback resumes it. Verification
            // runs only after onSuccess delivers a transaction; an onError throw goes to this request's
            // onError handler instead.
            val transaction = chargeWithPaystack(activity, charge)
            verifyPaystackCardTransaction(transaction)
        }
    }

    // Suspends until the Paystack SDK reports the charge result through its callback.
    private suspend fun chargeWithPaystack(
            activity: Activity, charge: Charge): Transaction =
            suspendCancellableCoroutine { continuation ->
                PaystackSdk.chargeCard(activity, charge, ChargeCallback(continuation))
            }

    private fun saveCardPaymentMethod(card: Card) {
        launchRequest("saveCardPaymentMethod", onError = { showError(R.string.error_saving_payment_method) },
                showLoading = false) {
            walletRepository.saveCardPaymentMethod(
                    SaveCardPaymentMethodRequest(
                            gatewayId = args.paymentMethod.gatewayId,
                            last4 = card.last4digits.toInt()
                    )
            )
        }
    }

    private fun autoRenewPayment() {
        launchRequest("autoRenewPayment",
                onError = { showError(R.string.error_setting_auto_renew) },
                showLoading = false) {
            walletRepository.updatePaymentSettings(UpdatePaymentSettingsRequest(autoRenew = true))
        }
    }
}
