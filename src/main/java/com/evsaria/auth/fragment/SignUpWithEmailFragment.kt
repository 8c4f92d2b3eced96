/*
 * Connects the e-mail sign-up form to its view model. Each of the three text fields reports its
 * text on every change. Errors come back as a map keyed by form field and are shown under the
 * matching inputs. The submit button hands off to the view model, and showLoading blocks repeat
 * taps while a request runs.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.auth.viewmodel.SignUpWithEmailFragmentViewModel
import com.evsaria.auth.viewmodel.SignUpWithEmailFragmentViewModel.SignUpFormField
import app.databinding2.FragmentAuthSignUpWithEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import widgets.setUpAsFacebookButton
import widgets.setUpAsGoogleButton
import widgets.showError

/**
 * E-mail sign-up, the first page of the sign-up pager: name and e-mail; the password follows on
 * CompleteSignUpFragment.
 */
class SignUpWithEmailFragment : AbstractSignUpFragment() {

    /**
     * Koin creates the view model lazily, and AbstractSignUpFragment reaches it through this
     * override.
     */
    override val authViewModel: SignUpWithEmailFragmentViewModel by viewModel()

    private lateinit var binding: FragmentAuthSignUpWithEmailBinding

    override fun showLoading(show: Boolean) {
        // Disabled while loading so one submit cannot be sent twice.
        binding.submitButton.isEnabled = !show
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthSignUpWithEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every validation replaces the whole map, so all three inputs are updated together; a
        // null entry hides that input's error.
        authViewModel.formErrors.observe(viewLifecycleOwner) { errors ->
            binding.nameInputLayout.showError(errors[SignUpFormField.FIRST_NAME])
            binding.passwordInputLayout.showError(errors[SignUpFormField.LAST_NAME])
            binding.emailInputLayout.showError(errors[SignUpFormField.EMAIL])
        }

        // Reports each finished edit under FIRST_NAME, so the view model can clear just that
        // field's error.
        binding.nameInputEditText.addTextChangedListener(afterTextChanged { text ->
            authViewModel.onFormFieldChanged(SignUpFormField.FIRST_NAME, text)
        })
        // The binding names the last-name pair of the layout passwordInputLayout/-EditText.
        binding.passwordInputEditText.addTextChangedListener(afterTextChanged { text ->
            authViewModel.onFormFieldChanged(SignUpFormField.LAST_NAME, text)
        })
        // E-mail edits are reported the same way, under EMAIL.
        binding.emailInputEditText.addTextChangedListener(afterTextChanged { text ->
            authViewModel.onFormFieldChanged(SignUpFormField.EMAIL, text)
        })

        // the two social rows, as on the phone sign-up page: Facebook, then Google
        binding.emailIncludedField.setUpAsFacebookButton().bindFacebookClick(this)
        binding.nameIncludedField.setUpAsGoogleButton().bindGoogleClick()

        // Validation and the request both start in the view model; errors return through
        // formErrors above.
        binding.submitButton.setOnClickListener { authViewModel.onSignUpClicked() }
    }

    /**
     * Wraps a String callback as a TextWatcher that acts only after the text has changed. A null
     * Editable is passed on as an empty string, so the view model never receives null here.
     */
    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) = onChanged(editable?.toString() ?: "")
    }

    companion object {
        fun newInstance() = SignUpWithEmailFragment()
    }
}
