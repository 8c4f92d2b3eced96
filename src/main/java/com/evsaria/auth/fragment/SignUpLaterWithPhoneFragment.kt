/*
 * Connects the phone-number form of the sign-up-later screen to its view model. Typing and country
 * picks go to the view model. The view model sends back per-field errors and the loading state,
 * which the fragment shows.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsaria.auth.adapter.PhoneSpinnerAdapter
import com.evsaria.auth.viewmodel.SignUpLaterWithPhoneViewModel
import com.evsaria.auth.viewmodel.SignUpLaterWithPhoneViewModel.FormField
import app.databinding2.SignUpLaterPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A user who signed up later adds a phone number: the number is checked, verified by code, and
 * the sign-up goes on to CompleteSignUpFragment.
 */
class SignUpLaterWithPhoneFragment : AbstractSignUpFragment() {

    /**
     * Koin resolves the view model lazily on first use, and AbstractSignUpFragment reads it
     * through this override.
     */
    override val authViewModel: SignUpLaterWithPhoneViewModel by viewModel()

    private lateinit var binding: SignUpLaterPhoneBinding

    /**
     * While loading is shown the continue button is disabled, so a second tap cannot start another
     * request.
     */
    override fun showLoading(show: Boolean) {
        binding.continueButton.isEnabled = !show
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpLaterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map holds one entry per field; a null PHONE entry clears the error text under the
        // phone input.
        authViewModel.formErrors.observe(viewLifecycleOwner) { errors ->
            binding.phoneInputLayout.setErrorText(errors[FormField.PHONE])
        }

        binding.phoneInputLayout.apply {
            // Each edit of the number is reported, so the view model can drop the PHONE error as
            // soon as the user types.
            setPhoneTextChangedListener { phone ->
                authViewModel.onFormFieldChanged(FormField.PHONE, phone)
            }
            val adapter = PhoneSpinnerAdapter(requireContext())
            // The spinner reports a position; the adapter turns it into its item before the view
            // model sees it.
            setCountryAdapter(adapter) { authViewModel.onPhoneResult(adapter.getItemAt(it)) }
            // With no default position the spinner keeps whatever selection it starts with.
            adapter.getDefaultPosition()?.let { setSelection(it) }
        }

        binding.continueButton.setOnClickListener { authViewModel.onSignUpClicked() }
    }

    companion object {
        fun newInstance() = SignUpLaterWithPhoneFragment()
    }
}
