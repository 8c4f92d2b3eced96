/*
 * Runs a bank-account charge through the Paystack flow. The fragment first calls initialize with
 * its navigation args, which loads the bank list. It then feeds in the account number and bank
 * choice, which together set the submit flag. submit may save the account as a payment method and
 * then starts the charge, keeping the returned reference so that later OTP, PIN, birthday or phone
 * inputs sent through onPaystackData belong to the same charge. Every response goes through
 * processChargeResult, which opens the status screen or a further input screen, or logs a failure
 * and shows an error.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.BankTransferFragmentArgs
import com.evsaria.subscription.fragment.PaystackSubscriptionDirections
import com.evsaria.subscription.util.SubscriptionEvent
import com.evsaria.util.SharedPref
import com.evsaria.wallet.dto.InputPaystackData
import com.evsaria.wallet.dto.PaymentReferenceData
import com.evsaria.wallet.dto.PaystackBankTransferRequest
import com.evsaria.wallet.dto.PaystackChargeResponse
import com.evsaria.wallet.dto.ResolvedAccount
import com.evsaria.wallet.dto.SaveBankPaymentMethodRequest
import org.koin.core.inject
import paystack.PaystackData

@Suppress("DEPRECATION", "PropertyName")
class BankTransferFragmentViewModel : BaseViewModel() {
    private val walletRepository by inject<WalletRepository>()
    private val sharedPref by inject<SharedPref>()

    private val MAX_ATTEMPTS = 5
    // The SSP program, as the USSD and Flutterwave payments send it.
    private val PROGRAM_ID = 5

    private val _bankList = WrappedLiveData<List<ResolvedAccount>>()
    private val _canSubmit = WrappedLiveData<Boolean>()

    /**
     * Kept together with _hasSelectedBank, since submit needs the bank itself and not just the
     * flag.
     */
    private var _selectedBank: ResolvedAccount? = null

    private var _hasSelectedBank = false
    private var _accountNumber = ""
    private var _accountNumberValid = false
    /**
     * Starts true, so the account is saved on submit unless the fragment turns this off.
     */
    private var _saveEnabled = true
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException, so
     * initialize must run before submit or any input.
     */
    private lateinit var _args: BankTransferFragmentArgs
    /**
     * Null until a charge response arrives; onPaystackData sends whatever value it holds at that
     * moment.
     */
    private var _reference: String? = null

    private val directions by lazy { PaystackSubscriptionDirections.Companion }
    /**
     * A sponsor id in the args is logged as an extra on purchase.
     */
    private val _hasExtra get() = _args.sponsorId != null

    private fun _fetchBankList() {
        launchRequest(
            tag = "getBankList",
            executeRequest = {
                val result = walletRepository.getBankList()
                _bankList.setWrappedValue(result)
            }
        )
    }

    /**
     * Runs with no loading indicator and its own error message, and submit starts the charge
     * whether or not this succeeds.
     */
    private fun _saveBankPaymentMethod(bank: ResolvedAccount) {
        launchRequest(
            tag = "saveBankPaymentMethod",
            onDefaultError = {
                showError(R.string.error_saving_payment_method)
            },
            showLoading = false,
            executeRequest = {
                val request = SaveBankPaymentMethodRequest(
                    accountNumber = _accountNumber,
                    bankCode = bank.longCode,
                    bankName = bank.name,
                    gatewayId = _args.paymentMethod.gatewayId
                )
                walletRepository.saveBankPaymentMethod(request)
            }
        )
    }

    /**
     * The amount is sent in the currency's subdivision, and a sponsor id that isn't numeric
     * becomes null through toIntOrNull.
     */
    private fun _chargeBank(bank: ResolvedAccount) {
        launchRequest(tag = "chargeBank",
            onDefaultError = {
                SubscriptionEvent.logPaymentFailed(_args.paymentMethod.code, _args.fromWallet)
            }, executeRequest = {
                val request = PaystackBankTransferRequest(
                    accountNumber = _accountNumber,
                    amount = _args.paymentOption.localPriceInSubDivision,
                    bankCode = bank.longCode,
                    country = sharedPref.countryName,
                    paymentItemOptionId = _args.paymentOption.optionId,
                    paymentItemId = _args.paymentItemId,
                    programId = PROGRAM_ID,
                    sponsorId = _args.sponsorId?.toIntOrNull()
                )
                val result = walletRepository.chargeBankTransfer(request)
                _reference = result.reference
                result.processChargeResult()
            })
    }

    /**
     * Success is checked first, so a successful response that also carries nextInput still goes to
     * the status screen.
     */
    private fun PaystackChargeResponse.processChargeResult() {
        when {
            isSuccess -> {
                SubscriptionEvent.logPurchase(
                    _args.paymentMethod.code,
                    _args.paymentOption,
                    _hasExtra,
                    _args.fromWallet
                )
                navigate(directions.toPaystackStatus())
            }

            // The let re-reads nextInput and passes it on as the type of input the next screen
            // must collect.
            nextInput != null -> nextInput?.let {
                // Copies the receiver's displayText into a local before it is passed to the
                // direction.
                val displayText = displayText
                navigate(directions.toPaystackPayment(displayText, it))
            }

            else -> {
                SubscriptionEvent.logPaymentFailed(_args.paymentMethod.code, _args.fromWallet)
                showGenericError()
            }
        }
    }

    private fun _updateSubmitEnabled() {
        // Both conditions are needed: a valid ten-digit number with no bank gives false, and so
        // does a chosen bank with nine digits.
        val enabled = _accountNumberValid && _hasSelectedBank
        _canSubmit.setWrappedValue(enabled)
    }


    /**
     * Public
     */
    fun getBankList(): LiveData<List<ResolvedAccount>> {
        return _bankList.asSingleEventLiveData()
    }

    fun getCanSubmit(): LiveData<Boolean> {
        return _canSubmit.asSingleEventLiveData()
    }

    fun initialize(args: BankTransferFragmentArgs) {
        _args = args
        _fetchBankList()
    }

    fun openAddAccount() {
        navigate(directions.toPaystackDefault())
    }

    fun setSaveEnabled(saveEnabled: Boolean) {
        _saveEnabled = saveEnabled
    }

    fun setAccountNumber(input: CharSequence?) {
        // A null input is treated as an empty string, which fails the pattern and turns submit
        // off.
        _accountNumber = input?.toString() ?: ""
        // For example "0123456789" matches, while "012345678" or "01234 56789" do not.
        _accountNumberValid = ACCOUNT_NUMBER_PATTERN.matches(_accountNumber)
        _updateSubmitEnabled()
    }

    fun setSelectedBank(bank: ResolvedAccount?) {
        _selectedBank = bank
        _hasSelectedBank = bank != null
        _updateSubmitEnabled()
    }

    fun onPaystackData(request: PaystackData) {
        launchRequest(tag = "onPaystackData",
            executeRequest = {
                val data = PaymentReferenceData(request.data, _reference)
                val result = when (request.inputData) {
                    InputPaystackData.SEND_OTP -> walletRepository.paystackSubmitOtp(data)
                    InputPaystackData.SEND_PIN -> walletRepository.paystackSubmitPin(data)
                    InputPaystackData.SEND_BIRTHDAY -> walletRepository.paystackSubmitBirthday(data)
                    InputPaystackData.SEND_PHONE -> walletRepository.paystackSubmitPhone(data)
                }
                result.processChargeResult()
            })
    }

    fun submit() {
        // With no bank chosen, nothing is sent and only the generic error is shown.
        val selectedBank = _selectedBank ?: run {
            showGenericError()
            return
        }
        if (_saveEnabled) {
            _saveBankPaymentMethod(selectedBank)
        }
        // The charge is started even after a save request has been launched, without waiting for
        // the save to finish.
        _chargeBank(selectedBank)
    }

    companion object {
        // Account numbers are exactly ten digits
        private val ACCOUNT_NUMBER_PATTERN = Regex("^\\d{10}$")
    }
}
