/*
 * Provides one log-in form layout shared by the log-in screens; subclasses pick which of the email
 * and phone fields appear and supply the form view model. Each edit is sent with its field key to
 * onFormFieldChanged. Both the log-in button and the keyboard's done key call submitLogIn.
 * Validation errors come back as a map from field to message and are shown on the matching input
 * layout. binding is set in onCreateView, so showLoading and onViewCreated depend on that call
 * having run first.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.evsaria.auth.viewmodel.BaseLogInFragmentViewModel
import app.databinding2.AuthBaseLogInBinding
import widgets.setUpAsFacebookButton
import widgets.setUpAsGoogleButton
import widgets.showError

abstract class BaseLogInFragment : AbstractAuthFragment() {
    abstract val logInViewModel: BaseLogInFragmentViewModel

    /**
     * Both flags default to false, so a subclass that overrides neither shows no email or phone
     * field.
     */
    protected open val isEmailEnabled = false
    protected open val isPhoneEnabled = false

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException, and
     * showLoading reads it.
     */
    protected lateinit var binding: AuthBaseLogInBinding

    /**
     * Set to false, so opening this form keeps any toast message the activity already holds.
     */
    override val loadOnViewCreated = false

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is not attached here because the fragment manager adds the returned root
        // view itself.
        binding = AuthBaseLogInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailTextInputLayout.visibility = if (isEmailEnabled) View.VISIBLE else View.GONE
        binding.phoneTextInputLayout.visibility = if (isPhoneEnabled) View.VISIBLE else View.GONE
        // Passing this fragment means the Facebook result comes back through the base class's
        // onActivityResult.
        binding.facebookButton.setUpAsFacebookButton().bindFacebookClick(this)
        binding.googleButton.setUpAsGoogleButton().bindGoogleClick()
        binding.forgotPasswordTextView.bindResetPasswordClick()
        binding.logInButton.setOnClickListener(::onSubmitClick)
        binding.emailTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                logInViewModel.onFormFieldChanged(
                    BaseLogInFragmentViewModel.LogInFormField.EMAIL,
                    s
                )
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // The phone layout exposes its own after-change listener; its text is forwarded under
        // PHONE like the other fields.
        binding.phoneTextInputLayout.addAfterTextChangedListener {
            logInViewModel.onFormFieldChanged(BaseLogInFragmentViewModel.LogInFormField.PHONE, it)
        }

        binding.passwordEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    logInViewModel.onFormFieldChanged(
                        BaseLogInFragmentViewModel.LogInFormField.PASSWORD,
                        s
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            imeOptions = EditorInfo.IME_ACTION_DONE
            // action id the keyboard reports for the submit key, read once at setup
            val imeAction = imeOptions
            // The hardware Enter key reports IME_NULL, which returns false so the event is not
            // consumed. The done key reports the same value as imeAction, so it submits and
            // returns true. Any other action id returns false.
            setOnEditorActionListener aol@{ _, actionId, _ ->
                return@aol when (actionId) {
                    EditorInfo.IME_NULL -> false
                    else -> {
                        if (actionId == imeAction) {
                            logInViewModel.submitLogIn()
                            true
                        } else false
                    }
                }
            }
        }

        logInViewModel.formErrorsLiveData.observe(viewLifecycleOwner) {
            showFormErrors(it)
        }
    }

    /**
     * Only keys present in the map are updated, so a field missing from the map keeps whatever
     * error it showed before. PHONE uses the layout's own setErrorText, and the other two fields
     * use showError.
     */
    private fun showFormErrors(errors: HashMap<BaseLogInFragmentViewModel.LogInFormField, String?>) {
        errors.forEach {
            when (it.key) {
                BaseLogInFragmentViewModel.LogInFormField.EMAIL -> {
                    binding.emailTextInputLayout.showError(it.value)
                }
                BaseLogInFragmentViewModel.LogInFormField.PHONE -> {
                    binding.phoneTextInputLayout.setErrorText(it.value)
                }
                BaseLogInFragmentViewModel.LogInFormField.PASSWORD -> {
                    binding.passwordTextInputLayout.showError(it.value)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does the same as the keyboard's done action, so a click and the done key submit the same
     * way.
     */
    private fun onSubmitClick(view: View) {
        logInViewModel.submitLogIn()
    }
}
