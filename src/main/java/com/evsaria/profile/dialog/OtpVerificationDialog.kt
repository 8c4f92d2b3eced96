/*
 * Runs the phone verification dialog: it reads the number and medium passed through newInstance,
 * picks a view model for that medium and starts verification once the view exists. Typing, the
 * done action and the buttons feed the view model. Its LiveData streams drive the digits, the
 * submit button, the keyboard, the error state and the final success dialog. The view model is a
 * lateinit that is only set in onViewCreated, so nothing may read it before then.
 */
package com.evsaria.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.PhoneVerificationResponse
import app.auth.VerificationResponse
import app.databinding2.DialogVerifyPhoneBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evsaria.R
import com.evsaria.auth.dto.PhoneVerificationMedium
import com.evsaria.component.phoneverification.dialog.PhoneVerificationSuccessDialog
import com.evsaria.component.phoneverification.util.toE164
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationBaseViewModel
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationFirebaseViewModel
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationSmsRetrieverViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.model.VerifyPhoneData
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import com.evsaria.util.customview.BaseTokenView

class OtpVerificationDialog : BaseDialogFragment() {

    private lateinit var binding: DialogVerifyPhoneBinding

    override lateinit var viewModel: OtpVerificationBaseViewModel

    override val hideSystemUi: Boolean
        get() = false

    override val loadingLayout: View
        get() = binding.loadingLayout

    /**
     * Koin resolves the view model scoped to this fragment. DEFAULT is handled like FIREBASE, and
     * only SMS_RETRIEVER gets the SMS retriever model.
     */
    private fun resolveViewModel(verificationResponse: VerificationResponse): OtpVerificationBaseViewModel {
        return when (verificationResponse.medium) {
            PhoneVerificationMedium.FIREBASE, PhoneVerificationMedium.DEFAULT -> getViewModel<OtpVerificationFirebaseViewModel>()
            PhoneVerificationMedium.SMS_RETRIEVER -> getViewModel<OtpVerificationSmsRetrieverViewModel>()
        }
    }

    private fun showCodes(codes: List<Int>) {
        binding.tokenView.setTextFromList(codes)
    }

    private fun setSubmitEnabled(submitEnabled: Boolean) {
        binding.verifyButton.isEnabled = submitEnabled
    }

    private fun showSuccessDialog(response: PhoneVerificationResponse) {
        // The dialog's content is hidden while the success dialog is shown on the activity.
        binding.root.visibility = View.GONE
        PhoneVerificationSuccessDialog.newInstance(response).showDialogIfAbsentFromActivity(requireActivity())
        // The success dialog is the activity's, so its closing never closes this one: this one closes itself.
        dismiss()
    }

    private fun setProgressVisible(show: Boolean) {
        // The sending state drives the keyboard. While sending is true the keyboard is shown, and
        // when it is false it is hidden.
        binding.tokenView.showKeyboard(show)
    }

    private fun showTokenInvalid(isInvalid: Boolean) {
        // The keyboard is hidden only when the error state turns on. Clearing the error leaves the
        // keyboard as it is.
        binding.tokenView.setErrorState(isInvalid)
        if (isInvalid) {
            binding.tokenView.hideKeyboard()
        }
    }

    // EVENTS
    private fun onSubmitClick(view: View) {
        viewModel.submitOtp()
    }

    private fun onResendClick(view: View) {
        // After a resend request the entered digits are cleared, so the old code does not stay in
        // the token view.
        viewModel.resendCode()
        binding.tokenView.setText("")
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // LIFECYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVerifyPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window takes the screen's width, as the app's other dialogs
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The animation style is set on the window's attributes before any of the dialog's other
        // setup.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // The `!!` throws if the arguments are missing or have no EXTRA_DATA. newInstance is the
        // only place shown that writes that key.
        val data = arguments?.getParcelable<VerifyPhoneData>("EXTRA_DATA")!!
        // viewModel overrides the base class's member and is lateinit. It is assigned before
        // super.onViewCreated so that the base class, if it reads it there, does not find it unset
        // and throw.
        viewModel = resolveViewModel(data.medium)

        super.onViewCreated(view, savedInstanceState)

        // Verification starts with the same number and medium that chose the view model.
        viewModel.startVerification(data.phoneNumber, data.medium)

        binding.run {
            verifyButton.setOnClickListener(::onSubmitClick)
            resendButton.setOnClickListener(::onResendClick)
            cancelButton.setOnClickListener(::onCancelClick)

            // The subtext shows the number in E.164 form through the file-level toE164 helper.
            enterCodeTextView.text = getString(R.string.profile_enter_phone_code_subtext, toE164(data.phoneNumber))

            tokenView.run {
                // Each text change goes to the view model. The view model decides whether the code
                // is complete, which comes back through getCodeComplete and enables the submit
                // button.
                setTextListener(object : BaseTokenView.TextChangeListener {
                    override fun onTextChanged(text: String?) {
                        viewModel.onOtpChanged(text)
                    }
                })
                setOnDoneListener(object : BaseTokenView.DoneActionListener {
                    override fun onDoneAction() {
                        viewModel.submitOtp()
                    }
                })
            }
        }

        viewModel.run {
            // The observers are bound to viewLifecycleOwner, so they stop when the dialog's view
            // is destroyed. A new response opens the success dialog and closes this one.
            getOtpDigits().observe(viewLifecycleOwner, ::showCodes)
            getCodeComplete().observe(viewLifecycleOwner, ::setSubmitEnabled)
            getResponse().observe(viewLifecycleOwner, ::showSuccessDialog)
            getSending().observe(viewLifecycleOwner, ::setProgressVisible)
            getVerifying().observe(viewLifecycleOwner, ::showTokenInvalid)
        }
    }


    companion object {
        /**
         * The key here must match the one read in onViewCreated, or opening the dialog throws.
         */
        fun newInstance(data: VerifyPhoneData) = OtpVerificationDialog().apply { putParcelableArgument("EXTRA_DATA", data) }
    }
}

/** The button that closes the dialog without verifying. */
private val DialogVerifyPhoneBinding.cancelButton get() = headerTextView

/** [number] in E.164 form, as shown in the dialog's text. */
private fun toE164(number: PhoneNumber): String = number.toE164()
