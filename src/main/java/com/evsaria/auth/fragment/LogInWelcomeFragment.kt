/*
 * Shows a welcome screen for a returning user who signs in by typing into one field, with Facebook
 * and Google buttons as alternatives. Typed text flows into the ViewModel through onFieldChanged.
 * Submission goes through submit, from either the keyboard's Done action or the sign-up button.
 * Validation errors come back through formErrorsLiveData and are drawn by showErrors. All view
 * access goes through the binding set in onCreateView, so onViewCreated and its observers depend
 * on that step running first.
 */
package com.evsaria.auth.fragment

import widgets.setUpAsFacebookButton
import widgets.setUpAsGoogleButton
import widgets.setUpAsLogInButton
import widgets.showError
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.evsaria.auth.viewmodel.LogInWelcomeFragmentViewModel
import com.evsaria.core.util.BaseViewModel
import app.databinding2.LogInWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class LogInWelcomeFragment : AbstractAuthFragment() {

    private lateinit var binding: LogInWelcomeBinding

    override val viewModel: LogInWelcomeFragmentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LogInWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // errors are never drawn into a stale binding.
        authViewModel.formErrorsLiveData.observe(viewLifecycleOwner) { showErrors(it) }

        binding.facebookButton.setUpAsFacebookButton().bindFacebookClick(this)
        binding.googleButton.setUpAsGoogleButton().bindGoogleClick()
        binding.switchAccountTextView.bindInvalidateLogInClick()

        binding.emailInput.apply {
            // Only afterTextChanged does any work: on each edit it passes the full current text,
            // which may be null, to onFieldChanged.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    authViewModel.onFieldChanged(
                        LogInWelcomeFragmentViewModel.LogInFormField.PASSWORD,
                        s
                    )
                }
            })
            // The action is set to Done and then read back, so the listener below matches exactly
            // the action this field requests.
            imeOptions = EditorInfo.IME_ACTION_DONE
            val imeActionId = imeOptions
            // Example: tapping Done sends IME_ACTION_DONE (6), which matches imeActionId, so
            // submit runs and true consumes the event. A hardware Enter key arrives as IME_NULL
            // (0) and returns false, which leaves default handling in place.
            setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId != EditorInfo.IME_NULL && actionId == imeActionId) {
                    // Calling login logic
                    authViewModel.submit()
                    return@OnEditorActionListener true
                }
                false
            })
        }

        // The button and the keyboard Done action both end in the same submit call.
        binding.signUpButton.setOnClickListener { onSubmitClicked(it) }
        binding.forgotPasswordTextView.bindResetPasswordClick()
        binding.usernameTextView.setUserName(authViewModel.getSession())
    }

    /**
     * Only PASSWORD entries are displayed, on passwordTextInputLayout. Other keys are ignored, and
     * a null value is passed to showError unchanged.
     */
    private fun showErrors(errors: HashMap<LogInWelcomeFragmentViewModel.LogInFormField, String?>) {
        errors.forEach { error ->
            when (error.key) {
                LogInWelcomeFragmentViewModel.LogInFormField.PASSWORD ->
                    binding.passwordTextInputLayout.showError(error.value)
                else -> {}
            }
        }
    }

    /**
     * The clicked view is ignored.
     */
    private fun onSubmitClicked(view: View) {
        authViewModel.submit()
    }

    override val authViewModel: LogInWelcomeFragmentViewModel
        get() = viewModel

    companion object {
        fun newInstance(): LogInWelcomeFragment {
            return LogInWelcomeFragment().apply { arguments = Bundle() }
        }
    }
}
