/*
 * Runs the one-time-code step of phone verification. It reads VerifyPhoneData from its arguments,
 * picks a view model by verification medium, starts verification, and wires the OTP view and
 * buttons to that view model. LiveData flows back the other way: digits fill the OTP view, the
 * completion flag sets a button's enabled state, the sending flag toggles the keyboard, and a
 * response replaces this dialog with a success dialog. Creating it through newInstance is what
 * puts the data in its arguments.
 */
package com.evsaria.auth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.auth.PhoneVerificationResponse
import app.auth.VerificationResponse
import app.databinding2.AuthVerifyNumberDialogBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.evsaria.auth.dto.PhoneVerificationMedium
import com.evsaria.component.phoneverification.dialog.PhoneVerificationSuccessDialog
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationBaseViewModel
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationFirebaseViewModel
import com.evsaria.component.phoneverification.viewmodel.OtpVerificationSmsRetrieverViewModel
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.model.VerifyPhoneData
import com.evsaria.util.customview.BaseTokenView

class VerifyNumberDialog : BaseDialogFragment() {
    private lateinit var binding: AuthVerifyNumberDialogBinding
    override lateinit var viewModel: OtpVerificationBaseViewModel

    /**
     * The when covers all three PhoneVerificationMedium values, so it needs no else branch, and
     * DEFAULT and FIREBASE share the Firebase view model.
     */
    private fun createViewModel(response: VerificationResponse): OtpVerificationBaseViewModel = when(response.medium) {
        PhoneVerificationMedium.DEFAULT,
        PhoneVerificationMedium.FIREBASE -> getViewModel<OtpVerificationFirebaseViewModel>()
        PhoneVerificationMedium.SMS_RETRIEVER -> getViewModel<OtpVerificationSmsRetrieverViewModel>()
    }

    private fun showSuccessDialog(response: PhoneVerificationResponse) {
        // Hides this dialog's content at once, before the success dialog appears over it.
        binding.root.isGone = true
        val dialog = PhoneVerificationSuccessDialog.newInstance(response)
        dialog.showDialogIfAbsentFromActivity(requireActivity())
        // The success dialog is the activity's, so its closing never closes this one: this one closes itself.
        dismiss()
    }

    override val loadingLayout: View get() = binding.loadingLayout
    /**
     * A constant false, so this dialog asks its base class to leave the system UI visible.
     */
    override val hideSystemUi get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthVerifyNumberDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the arguments are missing or have no "EXTRA_DATA" entry, which happens
        // when the dialog is built without newInstance.
        val data = arguments?.getParcelable<VerifyPhoneData>("EXTRA_DATA")!!
        viewModel = createViewModel(data.medium)
        // The view model is assigned before the base class's onViewCreated runs, so it is already
        // set if that method reads the lateinit property.
        super.onViewCreated(view, savedInstanceState)
        viewModel.startVerification(data.phone, data.medium)

        binding.resendButton.setOnClickListener { viewModel.submitOtp() }
        binding.verifyButton.setOnClickListener {
            viewModel.resendCode()
            binding.otpView.text = ""
        }

        binding.appBar.navButtonClickListener = { dismiss() }
        binding.appBar.setProgressFromCounts(1, 3)

        // Each edit to the OTP text is forwarded to the view model as a whole string.
        binding.otpView.textListener = object : BaseTokenView.TextListener {
            override fun onTextChanged(text: String) {
                viewModel.onOtpChanged(text)
            }
        }
        binding.otpView.onDoneActionListener = object : BaseTokenView.DoneActionListener {
            override fun onDoneAction() {
                viewModel.submitOtp()
            }
        }

        // Each observer uses the fragment as its lifecycle owner, so updates stop once the
        // fragment is destroyed.
        viewModel.getOtpDigits().observe(this) { binding.otpView.setTextFromList(it) }
        viewModel.getCodeComplete().observe(this) { binding.resendButton.isEnabled = it }

        viewModel.getResponse().observe(this) { showSuccessDialog(it) }
        viewModel.getSending().observe(this) { binding.otpView.showKeyboard(it) }
    }

    /**
     * Stores the data under the same "EXTRA_DATA" key that onViewCreated reads, so the two keys
     * must stay identical.
     */
    companion object Factory {
        fun newInstance(data: VerifyPhoneData) = VerifyNumberDialog()
            .apply { putParcelableArgument("EXTRA_DATA", data) }
    }
}
