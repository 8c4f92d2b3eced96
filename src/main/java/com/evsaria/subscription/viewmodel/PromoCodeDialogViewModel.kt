package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evsaria.constant.ErrorCodes
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.fragment.PromoCodeResultDialogDirections
import com.evsaria.subscription.model.ErrorDialogData
import com.evsaria.subscription.model.SuccessDialogData
import org.koin.core.inject

/**
 * Used by promo code dialog. Allow a user to submit a promo code,
 * validate and display result.
 */
class PromoCodeDialogViewModel : BaseViewModel() {

    private val walletRepository: WalletRepository by inject()

    //Observed by submit button. Submit button will be enabled only if code is not empty
    private val codeValid = MutableLiveData<Boolean>()

    //Promo code currently entered by the user
    private var code: String = ""

    //Use by navigation
    private val directions by lazy { PromoCodeResultDialogDirections }

    /**
     * Exposed read-only so only setCode can change the enabled state of the submit button.
     */
    fun getCodeValid(): LiveData<Boolean> = codeValid.asLiveData()

    /**
     * Submit used promo code. This is sent to backend for validation.
     * It is then navigated to the next screen for success/failure displays
     */
    fun processCode(): Unit = launchSafely("processCode", clearState = false,
            failureBlockWithError = {
                when (it) {
                    is ApiException -> {
                        //If we get a promo code specific error code, we create the error layout
                        if (ErrorCodes.isPromoCodeError(it.code)) {
                            //Create error layout
                            val errorData = ErrorDialogData(it.message ?: "")

                            //Create the action
                            val action = directions.toPromoCodeResultDialog(errorData)
                            // Promo-specific API errors are shown in the same result dialog as a
                            // success, carrying the server message, or an empty string when it has
                            // none.
                            navigateTo(action, true)
                        } else {
                            // Other API errors are not shown in the result dialog; they go through
                            // the shared error reporting.
                            reportError(it)
                        }
                    }
                    else -> reportError(it)
                }
            },) {

        //Process the code, and then display it in the next screen
        val displayStrings = walletRepository.processPromoCode(code)
        // Reached only if processPromoCode returns without throwing; any failure goes to the
        // failure block instead.
        val successData = SuccessDialogData(displayStrings)

        val action = directions.toPromoCodeResultDialog(successData)
        navigateTo(action, true)
    }

    fun setCode(code: CharSequence?) {
        // A null input is stored as an empty string, so code never holds null and processCode
        // always has a value to send.
        this.code = code?.toString() ?: ""

        //Form is valid if code is not empty
        this.codeValid.value = !this.code.isBlank()
    }
}
