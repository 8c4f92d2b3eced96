/*
 * Shows a reset-password screen whose e-mail and phone inputs a subclass switches on through
 * isEmailVisible and isPhoneVisible, and whose view model the subclass supplies. Each edit goes to
 * authViewModel.onFieldChanged under its LogInFormField, and either the keyboard's done action or
 * the submit button calls reset. The fragment then observes formErrors and resetDoneData on that
 * model, drawing errors on the matching input and calling finishActivity once a result arrives.
 * binding is only set in onCreateView, so every member that touches it must run after that call.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.viewmodel.BaseResetPasswordFragmentViewModel
import com.evsaria.auth.viewmodel.BaseResetPasswordFragmentViewModel.LogInFormField
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.finishActivity
import app.databinding2.ResetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.ValidationErrors

abstract class BaseResetPasswordFragment : AbstractAuthFragment() {

    protected lateinit var binding: ResetPasswordBinding

    /** The e-mail or phone reset view model of each tab (Koin can't build the abstract one). */
    abstract override val viewModel: BaseResetPasswordFragmentViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Events
         * */
        binding.resetButton.setOnClickListener(::openSignUp)
        // The binding's field names are crossed against the view ids: resetButton holds
        // dont_have_an_account_button (opens sign-up), dontHaveAccountButton holds reset_button.
        binding.dontHaveAccountButton.setOnClickListener(::submitResetRequest)

        // GONE also removes the layout from measuring, so a hidden input takes no space on the
        // screen.
        binding.emailTextInputLayout.setVisibility(if (isEmailVisible) View.VISIBLE else View.GONE)
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // afterTextChanged receives the whole current text, so the view model always gets
                // the full value rather than the edited part.
                authViewModel.onFieldChanged(LogInFormField.EMAIL, s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // This must come before the listener is built, because EditorActionListener copies
        // imeOptions when it is constructed and later changes would not reach it.
        binding.emailEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.emailEditText.setOnEditorActionListener(
            EditorActionListener(binding.emailEditText.imeOptions, this)
        )

        binding.phoneInputLayout.setVisibility(if (isPhoneVisible) View.VISIBLE else View.GONE)
        binding.phoneInputLayout.setOnTextChanged { s ->
            authViewModel.onFieldChanged(LogInFormField.PHONE, s)
        }
        // The phone input resets directly on done, without going through EditorActionListener.
        binding.phoneInputLayout.setOnEditorDoneListener { resetPassword() }

        // Both observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again each time onViewCreated runs.
        authViewModel.formErrors.observe(viewLifecycleOwner, ::showFormErrors)
        authViewModel.resetDoneData.observe(viewLifecycleOwner, ::handleResetDoneEvent)
    }

    /**
     * Both inputs stay hidden unless a subclass overrides these values. They are read in
     * onViewCreated, after construction, so an override is honoured.
     */
    protected open val isPhoneVisible: Boolean = false

    protected open val isEmailVisible: Boolean = false

    private fun resetPassword() = authViewModel.reset()

    /**
     * The getter hands back the subclass's viewModel on every read, so both names always refer to
     * the same instance.
     */
    override val authViewModel: BaseResetPasswordFragmentViewModel get() = viewModel

    final override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    override val loadingLayout: View
        get() = binding.loadingLayout

    class EditorActionListener(
        private val imeOptions: Int,
        private val fragment: BaseResetPasswordFragment
    ) : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // The action is consumed only when it equals the configured one. With imeOptions 6
            // (IME_ACTION_DONE), actionId 6 triggers reset and returns true, while a hardware
            // Enter key reports IME_NULL (0) and returns false.
            return if (actionId != EditorInfo.IME_NULL && actionId == imeOptions) {
                fragment.authViewModel.reset()
                true
            } else
                false
        }
    }

    /**
     * Only keys present in the map are updated, so a field missing from it keeps whatever error it
     * showed before.
     */
    private fun showFormErrors(errors: HashMap<LogInFormField, String?>) {
        errors.forEach {
            when (it.key) {
                LogInFormField.EMAIL -> ValidationErrors.showError(binding.emailTextInputLayout, it.value)

                LogInFormField.PHONE -> binding.phoneInputLayout.errorText = it.value

                else -> /* Do nothing */ {
                }
            }
        }
    }

    private fun openSignUp(@Suppress("UNUSED_PARAMETER") v: View) {
        startActivity(
            AuthActivity.createIntent(requireContext(), AuthActivity.AuthExtra.OPEN_SIGN_UP)
        )

        finishActivity()
    }

    private fun submitResetRequest(@Suppress("UNUSED_PARAMETER") v: View) = authViewModel.reset()

    /**
     * The value is ignored: true, false or null all lead to finishActivity.
     */
    private fun handleResetDoneEvent(@Suppress("UNUSED_PARAMETER") success: Boolean?) = finishActivity()

}
