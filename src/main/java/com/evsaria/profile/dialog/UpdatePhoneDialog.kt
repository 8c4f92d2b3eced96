package com.evsaria.profile.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneVerificationResult
import com.evsaria.component.phoneverification.viewmodel.PhoneVerifiedViewModel
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.model.VerifyPhoneData
import com.evsaria.profile.viewModel.UpdateDetailViewModel
import com.evsaria.profile.viewModel.UpdatePhoneViewModel

/**
 * Form dialog that updates a phone number.
 * Represents the case with verification of phone number
 */

class UpdatePhoneDialog : UpdateDetailDialog() {

    private val updateViewModel by viewModel<UpdatePhoneViewModel>()
    /**
     * Shared with the activity so a verification result produced by another screen reaches this
     * dialog.
     */
    @get:JvmName("verifiedViewModelLazy")
    private val verifiedViewModel by sharedViewModel<PhoneVerifiedViewModel>()

    private fun getVerifiedViewModel(): PhoneVerifiedViewModel = verifiedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each phone state emitted opens the OTP dialog, which is only shown if the activity does
        // not already hold one.
        getFormViewModel().getPhoneState().observe(this, ::showProfileResult)
        // Results from the shared model are passed back to this dialog's own view model, which
        // completes the phone update.
        getVerifiedViewModel().getResponseData().observe(this, ::submitVerification)
    }

    private fun showProfileResult(data: VerifyPhoneData) {
        val dialog = OtpVerificationDialog.newInstance(data)
        dialog.showDialogIfAbsentFromActivity(requireActivity())
    }

    private fun submitVerification(data: PhoneVerificationResult) {
        getFormViewModel().onPhoneVerificationResult(data)
    }

    /**
     * Whitespace-only numbers are treated as missing and show the no-phone text.
     */
    override fun formatCurrentDetail(currentDetail: String): String =
        if (currentDetail.isNullOrEmpty() || currentDetail.isBlank()) {
            getString(R.string.profile_current_no_phone_subtext)
        } else {
            getString(R.string.profile_current_phone_subtext, currentDetail)
        }


    override fun getSubmitLabel(): String {
        return getString(R.string.update_phone_number)
    }

    override fun getNewDetailHint(): String {
        return getString(R.string.new_phone_number)
    }

    override val viewModel: BaseViewModel get() = getFormViewModel()

    override fun getDetailViewModel(): UpdateDetailViewModel = getFormViewModel()

    override fun getFormViewModel(): UpdatePhoneViewModel = updateViewModel

    /**
     * TYPE_CLASS_PHONE brings up the numeric phone keyboard for the new number input.
     */
    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE

    /**
     * Factory method for a new [UpdatePhoneDialog]
     */

    companion object {
        fun create(): UpdatePhoneDialog {
            return UpdatePhoneDialog()
        }
    }
}

/** The verification results other screens hand on. */
private fun PhoneVerifiedViewModel.getResponseData() = responseDataEvent
