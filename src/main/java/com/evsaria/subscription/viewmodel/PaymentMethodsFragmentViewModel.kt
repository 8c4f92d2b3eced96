/*
 * Runs the payment-method picker. setArgs stores the navigation arguments and loads methods from
 * the wallet repository, which are filtered or sorted by flow and published as LiveData for the
 * UI. The UI reports a choice through setSelectedMethod. onContinue logs a checkout event, then
 * routes by method type to a navigation destination, an external view intent, or a direct wallet
 * payment.
 */
package com.evsaria.subscription.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.PaymentMethodsFragmentArgs
import com.evsaria.subscription.fragment.PaymentMethodsNavigatorFragmentDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.wallet.dto.PayWithWalletRequest
import com.evsaria.wallet.dto.PaymentMethod
import com.evsaria.wallet.dto.PaymentMethodType
import org.koin.core.inject

class PaymentMethodsFragmentViewModel : BaseViewModel() {

    private val walletRepository: WalletRepository by inject()
    // Source identifier sent with wallet payment requests
    private val sourceId = 5
    private val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    /**
     * Assigned only in setArgs. Reading it earlier throws UninitializedPropertyAccessException, so
     * setArgs must run before onContinue is called with a selection.
     */
    private lateinit var args: PaymentMethodsFragmentArgs
    /**
     * Null until the UI reports a choice. onContinue does nothing while it stays null.
     */
    private var selectedMethod: PaymentMethod? = null
    private val directions by lazy { PaymentMethodsNavigatorFragmentDirections.Companion }

    private fun fetchPaymentMethods() {
        launchRequest("fetchPaymentMethods") {
            val result = walletRepository.getPaymentMethods()
            // fromWallet is tested first, so when both fromWallet and a sponsorId are set, the
            // wallet filter applies and the sponsor filter is skipped. Only the last branch sorts;
            // the filtered lists keep the repository's order.
            val isForSomeone = args.sponsorId != null
            paymentMethods.value = if (args.fromWallet)
                result.filter { it.isValidForWallet() }
            else if (isForSomeone)
                result.filter { it.isValidForPayForSomeone() }
            else
                result.sortedWith(PaymentMethod.comparator)
        }
    }

    private fun payWithWallet() {
        launchRequest("payWithWallet") {
            val paymentItemId = args.paymentItemId
            val programId = args.paymentOption.optionId
            // A sponsorId that isn't numeric, such as "abc", becomes null instead of failing, so
            // the request is sent without a sponsor.
            val sponsorId = args.sponsorId?.toIntOrNull()
            val payWithWalletRequest = PayWithWalletRequest(paymentItemId, programId, sourceId, sponsorId)
            val message = walletRepository.payWithWallet(payWithWalletRequest)
            // The message and navigation run only after the repository call returns.
            showMessage(message)
            val navDirections = directions.toAlternateDestination()
            navigate(navDirections)
        }
    }

    fun getPaymentMethods(): LiveData<List<PaymentMethod>> {
        return paymentMethods.asLiveData()
    }

    fun setArgs(args: PaymentMethodsFragmentArgs) {
        this.args = args
        // Each call fetches again and replaces the published list.
        fetchPaymentMethods()
    }

    fun onBack() {
        val navDirections = directions.toDefaultDestination()
        navigate(navDirections)
    }

    fun onContinue() {
        // Copying to a local val keeps the branches below on one non-null method, even if
        // setSelectedMethod changes the field meanwhile.
        val selectedMethod = selectedMethod ?: return
        // The event is logged before dispatch, so types that fall into the empty else branch are
        // still logged.
        SubscriptionEvent.logBeginCheckout(selectedMethod.code, args.paymentOption, args.fromWallet)
        when (selectedMethod.type) {
            PaymentMethodType.TRANSFER -> {
                val navDirections = directions.toBankTransfer(selectedMethod, args.paymentItemId, args.paymentOption, args.sponsorId, args.fromWallet)
                navigate(navDirections)
            }
            PaymentMethodType.QUICKTELLER -> {
                // Leaves the app by opening an external web page through an ACTION_VIEW intent,
                // rather than navigating.
                openIntent { Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quickteller.com/examplemerchant/")) }
            }
            PaymentMethodType.CARD -> {
                val navDirections = directions.toCardPayment(selectedMethod, args.paymentItemId, args.paymentOption, args.sponsorId, args.fromWallet)
                navigate(navDirections)
            }
            PaymentMethodType.FLUTTERWAVE_CARD,
            PaymentMethodType.FLUTTERWAVE_MOBILE_MONEY,
            PaymentMethodType.FLUTTERWAVE_BANK -> {
                val navDirections = directions.toFlutterwave(selectedMethod, args.paymentItemId, args.paymentOption, args.sponsorId, args.fromWallet)
                navigate(navDirections)
            }
            PaymentMethodType.USSD -> {
                // USSD passes no selected method, and ask-someone below passes only the option id.
                val navDirections = directions.toBankUssd(args.paymentItemId, args.paymentOption, args.sponsorId)
                navigate(navDirections)
            }
            PaymentMethodType.ASK_SOMEONE -> {
                val navDirections = directions.toAskSomeoneToPayContacts(args.paymentOption.optionId)
                navigate(navDirections)
            }
            PaymentMethodType.GOOGLE_PAY -> {
                val navDirections = directions.toGooglePay(selectedMethod, args.paymentOption, args.fromWallet)
                navigate(navDirections)
            }
            PaymentMethodType.WALLET -> {
                payWithWallet()
            }
            else -> {
            }
        }
    }

    /**
     * Passing null clears the choice, which makes onContinue a no-op.
     */
    fun setSelectedMethod(method: PaymentMethod?) {
        this.selectedMethod = method
    }
}
