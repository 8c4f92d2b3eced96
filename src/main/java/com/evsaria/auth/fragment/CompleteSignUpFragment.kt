/*
 * Collects the password and its confirmation that complete a sign-up, where the pending
 * SignUpRequest arrives as a Parcelable argument. newInstance stores the request under EXTRA_DATA,
 * onViewCreated hands it to setRequest, text watchers push each field to onFieldChanged, and the
 * sign-up button calls submit. The view model answers through two streams: formErrors, drawn on
 * the two password layouts, and titleData, which becomes the button's label.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evsaria.auth.viewmodel.CompleteSignUpViewModel
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.putParcelableArgument
import app.databinding2.FragmentAuthCompleteSignUpBinding
import app.auth.SignUpRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.ValidationErrors

class CompleteSignUpFragment : AbstractAuthFragment() {

    private lateinit var binding: FragmentAuthCompleteSignUpBinding
    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated, after the
     * fragment is attached.
     */
    override val viewModel: CompleteSignUpViewModel by viewModel()

    override val loadingLayout: View
        get() = binding.loadingLayout

    override val authViewModel: CompleteSignUpViewModel get() = viewModel

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthCompleteSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This requires the fragment to be created through newInstance. If the arguments or the
        // EXTRA_DATA entry are missing, the !! throws a NullPointerException before any listener
        // is set.
        authViewModel.setRequest(arguments?.getParcelable<SignUpRequest>(EXTRA_DATA)!!)

        // Posts the fixed pair 2 and 3 to the shared activity view model each time the view is
        // created.
        activityViewModel.postWindowSize(2, 3)

        /**
         * Events
         * */
        binding.signUpButton.setOnClickListener(::submitSignUp)

        // Each watcher sends the full text after every change, keyed by its own FormField, so the
        // two fields can be validated separately.
        binding.passwordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                authViewModel.onFieldChanged(CompleteSignUpViewModel.FormField.PASSWORD, s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.confirmPasswordTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                authViewModel.onFieldChanged(CompleteSignUpViewModel.FormField.CONFIRM_PASSWORD, s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        authViewModel.formErrors.observe(viewLifecycleOwner, ::showFormErrors)
        authViewModel.titleData.observe(viewLifecycleOwner, ::displayMessage)
    }

    private fun displayMessage(title: String) {
        // titleData sets the sign-up button's text, not a separate message view.
        binding.signUpButton.text = title
    }

    private fun submitSignUp(@Suppress("UNUSED_PARAMETER") v: View) = authViewModel.submit()

    /**
     * Errors are applied per key present in the map, and a field absent from it keeps its earlier
     * error text.
     */
    private fun showFormErrors(errors: HashMap<CompleteSignUpViewModel.FormField, String?>) {
        errors.forEach {
            when (it.key) {
                CompleteSignUpViewModel.FormField.PASSWORD -> ValidationErrors.showError(
                    binding.passwordTextInputLayout,
                    it.value
                )

                CompleteSignUpViewModel.FormField.CONFIRM_PASSWORD -> ValidationErrors.showError(
                    binding.confirmPasswordTextInputLayout,
                    it.value
                )

                else -> /* Do nothing */ {
                }
            }
        }
    }

    companion object {

        private const val EXTRA_DATA = "EXTRA_DATA"
        fun newInstance(data: SignUpRequest): CompleteSignUpFragment {
            // apply returns the fragment itself, with the request already stored under the same
            // key that onViewCreated reads back.
            return CompleteSignUpFragment().apply { putParcelableArgument(EXTRA_DATA, data) }
        }
    }
}
