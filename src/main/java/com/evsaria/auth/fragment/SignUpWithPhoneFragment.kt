/*
 * Builds the phone sign-up form and forwards user actions to SignUpWithPhoneFragmentViewModel,
 * which answers with per-field error messages. Name and phone edits go through onFormFieldChanged
 * tagged with a SignUpFormField, the chosen country goes to onPhoneResult and the submit button
 * calls onSignUpClicked. The view model's formErrors map comes back through showFieldErrors to the
 * matching input. Loading and view-model access reach AbstractSignUpFragment through overridden
 * members, and the loading ones read the binding, so they work only once onCreateView has run.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evsaria.auth.adapter.PhoneSpinnerAdapter
import com.evsaria.auth.viewmodel.SignUpWithPhoneFragmentViewModel
import com.evsaria.auth.viewmodel.SignUpWithPhoneFragmentViewModel.SignUpFormField
import com.evsaria.core.util.BaseViewModel
import app.databinding2.SignUpWithPhoneBinding
import widgets.setUpAsFacebookButton
import widgets.setUpAsGoogleButton
import widgets.showError
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpWithPhoneFragment : AbstractSignUpFragment() {

    /**
     * Obtained through Koin's viewModel delegate, so it is created on first access and scoped to
     * this fragment.
     */
    override val authViewModel: SignUpWithPhoneFragmentViewModel by viewModel()


    override val loadingLayout: View
        get() = binding.loadingLayout

    /**
     * Gives the base class the same instance as authViewModel, typed as BaseViewModel.
     */
    override val viewModel: BaseViewModel
        get() = authViewModel

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    private lateinit var binding: SignUpWithPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SignUpWithPhoneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // resume for a new view after recreation.
        authViewModel.formErrors.observe(viewLifecycleOwner) {
            showFieldErrors(it)
        }

        binding.firstCountryCode.setUpAsFacebookButton().bindFacebookClick(this)

        binding.secondCountryCode.setUpAsGoogleButton().bindGoogleClick()


        binding.signUpButton.setOnClickListener { onSubmitClick(it) }

        binding.firstNameTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the whole current text after every edit; a null Editable is passed on as is.
            override fun afterTextChanged(editable: Editable?) {
                authViewModel.onFormFieldChanged(SignUpFormField.FIRST_NAME, editable)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.lastNameTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                authViewModel.onFormFieldChanged(SignUpFormField.LAST_NAME, editable)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.phoneNumberLayout.apply {
            setPhoneTextChangedListener { phone ->
                authViewModel.onFormFieldChanged(SignUpFormField.PHONE, phone)
            }

            val adapter = PhoneSpinnerAdapter(requireContext())

            // The listener receives a position, which is turned into the adapter's item before it
            // reaches the view model.
            setCountryAdapter(adapter) { authViewModel.onPhoneResult(adapter.getItemAt(it)) }

            // When the adapter has no default position, no country is preselected.
            adapter.getDefaultPosition()?.let { setSelection(it) }
        }

    }

    /**
     * Each entry routes its message to the widget for that field; a field absent from the map
     * keeps whatever error it already shows.
     */
    private fun showFieldErrors(errors: HashMap<SignUpFormField, String?>) {
        errors.forEach {
            when(it.key) {
                SignUpFormField.FIRST_NAME -> binding.firstNameTextInputLayout.showError(it.value)
                SignUpFormField.LAST_NAME -> binding.lastNameTextInputLayout.showError(it.value)
                SignUpFormField.PHONE -> binding.phoneNumberLayout.setErrorText(it.value)
            }
        }
    }

    private fun onSubmitClick(view: View) {
        authViewModel.onSignUpClicked()
    }

    companion object {
        fun create(): SignUpWithPhoneFragment {
            return SignUpWithPhoneFragment().also {
                // An empty bundle is attached so the fragment's arguments are not null.
                it.arguments = Bundle()
            }
        }
    }
}
