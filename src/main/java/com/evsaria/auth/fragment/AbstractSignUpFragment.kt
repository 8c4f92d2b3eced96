package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.View
import com.evsaria.auth.dialog.VerifyNumberDialog
import com.evsaria.auth.viewmodel.AbstractSignUpViewModel
import com.evsaria.component.phoneverification.util.PhoneVerificationResult
import com.evsaria.component.phoneverification.viewmodel.PhoneVerifiedViewModel
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.showDialogIfAbsentFromActivity
import com.evsaria.profile.model.VerifyPhoneData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.SignUpRequest

/**
 * Sign-up screen base that adds phone verification and sign-up result handling on top of the
 * shared auth wiring.
 */
abstract class AbstractSignUpFragment : AbstractAuthFragment() {
    private val phoneVerifiedViewModel: PhoneVerifiedViewModel by sharedViewModel()

    /** Sign-up pages keep the link text the sign-up screen posts ("Sign up later"), as the log-in pages keep theirs. */
    override val loadOnViewCreated = false

    /** The concrete sign-up view model of each screen (Koin can't build the abstract one). */
    abstract override val authViewModel: AbstractSignUpViewModel<*, *>

    /**
     * viewModel and authViewModel both resolve to the same fragment-scoped signUpViewModel.
     */
    override val viewModel: BaseViewModel
        get() = authViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authViewModel.phoneStateLiveData.observe(viewLifecycleOwner, ::showVerifyNumberDialog)
        authViewModel.signUpRequestLiveData.observe(viewLifecycleOwner, ::onSignUpResult)
        authViewModel.signalLiveData.observe(viewLifecycleOwner, ::onSignUpCompleted)
    }

    private fun onPhoneVerified(result: PhoneVerificationResult) {
        authViewModel.onVerificationResult(result)
    }

    /**
     * The dialog is attached to the activity and shown only if it is not already present, so
     * repeated phone state events do not stack dialogs.
     */
    private fun showVerifyNumberDialog(data: VerifyPhoneData?) = data?.let {
        // The verification view model is shared with the activity; only the page that asks for
        // the code takes the result the verify dialog posts.
        phoneVerifiedViewModel.responseDataEvent.observe(viewLifecycleOwner, ::onPhoneVerified)
        VerifyNumberDialog.newInstance(it)
            .showDialogIfAbsentFromActivity(requireActivity())
    }

    /**
     * Each sign-up request is handed to the activity view model, which owns the rest of the flow.
     */
    private fun onSignUpResult(request: SignUpRequest?) = request?.let { activityViewModel.postResult(it) }

    private fun onSignUpCompleted(unit: Unit?) = activityViewModel.fireHomeEvent()
}
