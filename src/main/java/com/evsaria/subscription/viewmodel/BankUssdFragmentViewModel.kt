package com.evsaria.subscription.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.BankUssdFragmentArgs
import com.evsaria.wallet.dto.GenerateUssdRequest
import com.evsaria.wallet.dto.VerifyCodeName
import org.koin.core.inject

class BankUssdFragmentViewModel : BaseViewModel() {
    private val walletRepository: WalletRepository by inject()
    private val dialEnabled = WrappedLiveData<Boolean>()
    private val bankCodes = WrappedLiveData<List<VerifyCodeName>>()
    private lateinit var args: BankUssdFragmentArgs
    private val ussdCodeData = WrappedLiveData<String>()

    private var ussdCode = ""
    private var selectedItem: VerifyCodeName? = null
    private var hasSelectedItem = false
    private var hasUssdCode = false

    // Channel id sent with the USSD code request
    private val paymentChannel = 5

    /**
     * args must be set before selectItem runs, since the request reads it and it is lateinit.
     */
    fun initialize(args: BankUssdFragmentArgs) {
        this.args = args
        fetchUssdBankCodes()
    }

    private fun fetchUssdBankCodes() {
        launch(
            tag = "fetchUssdBankCodes"
        ) {
            val response = walletRepository.getUssdBankCodes()
            bankCodes.setWrappedValue(response)
        }
    }

    fun selectItem(item: VerifyCodeName?) {
        selectedItem = item
        // A null bank selection clears the stored item but leaves the previous flags and code
        // unchanged; it only shows an error.
        if (item == null) {
            showGenericError()
            return
        }
        // The flags are set in separate steps so the dial button is only enabled once a bank is
        // chosen and a non-blank code has come back.
        hasSelectedItem = selectedItem != null

        launch(
            tag = "setUssdBankCode"
        ) {
            val request = GenerateUssdRequest(
                amountInKobo = args.paymentOption.localPriceInSubDivision,
                paymentItemId = args.paymentItemId,
                paymentItemOptionId = args.paymentOption.optionId,
                programId = paymentChannel,
                type = item.code,
                sponsorId = args.sponsorId?.toIntOrNull()
            )

            val response = walletRepository.generateUssd(request)
            setUssdCode(response.ussdCode ?: "")
            // A blank code from the server counts as no code, which keeps dialing disabled.
            hasUssdCode = ussdCode.isNotBlank()
            updateDialEnabled()
        }
    }

    private fun setUssdCode(ussdCode: String) {
        ussdCodeData.setWrappedValue(ussdCode)
        this.ussdCode = ussdCode
    }

    private fun updateDialEnabled() {
        dialEnabled.setWrappedValue(hasSelectedItem && hasUssdCode)
    }

    fun getDialEnabled(): LiveData<Boolean?> = dialEnabled.asSingleEventLiveData()

    fun getBankCodes(): LiveData<List<VerifyCodeName>?> = bankCodes.asSingleEventLiveData()

    fun getUssdCodeData(): LiveData<String?> = ussdCodeData.asSingleEventLiveData()

    fun dialUssdCode() {
        val ussdCodeNullable = ussdCode

        // Dialing a blank code would open the dialer with an empty number, so an error is shown
        // instead.
        if (ussdCodeNullable.isBlank()) {
            return showGenericError()
        }

        // Uri.encode turns '#' into "%23" (e.g. "*123#" becomes "*123%23"); a raw '#' would start
        // the tel: URI fragment and cut the code off before it reaches the dialer.
        openIntent {
            val encodedUssdCode = Uri.encode(ussdCodeNullable)
            val uri = Uri.parse(String.format("tel:%s", encodedUssdCode))
            Intent(Intent.ACTION_DIAL, uri)
        }
    }

    fun copyUssdCode() {
        val ussdCodeCopy = ussdCode
        val clipboard = ContextCompat.getSystemService(getContext(), ClipboardManager::class.java)

        if (clipboard == null) {
            return showMessage(R.string.clipboard_not_found)
        }

        // The clip label is empty; only the code text matters to the paste target.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ussdCodeCopy))
        showMessage(R.string.copied)
    }
}
