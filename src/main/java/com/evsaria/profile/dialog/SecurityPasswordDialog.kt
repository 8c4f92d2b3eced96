/*
 * Shows a dialog that lets the user change their password and checks the current, new and confirm
 * fields before anything is sent. The view model is obtained with Koin's sharedViewModel, so this
 * dialog works on the same SecurityProfileViewModel instance as its host. The checks run in a
 * fixed order, and the first failing check decides which message the user sees. Only input that
 * passes every check reaches viewModel.changePassword.
 */
package com.evsaria.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DialogProfileSecurityPasswordBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.profile.model.PasswordRequest
import com.evsaria.profile.viewModel.SecurityProfileViewModel
import com.evsaria.util.kotlinutils.showFragmentToastText

class SecurityPasswordDialog : BaseDialogFragment() {

    override val viewModel: SecurityProfileViewModel by sharedViewModel()

    private lateinit var binding: DialogProfileSecurityPasswordBinding

    override val loadingLayout: View
        get() = binding.loadingLayout

    companion object {
        fun newInstance() = SecurityPasswordDialog().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileSecurityPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open animation is set on the dialog's window each time the view is created.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        binding.changePasswordButton.setOnClickListener { onChangePasswordClick(it) }
        binding.exitButton.setOnClickListener { onCloseButtonClick(it) }
    }

    private fun onChangePasswordClick(view: View) {
        val currentPassword = binding.currentPasswordEditText.text.toString()
        val newPassword = binding.newPasswordEditText.text.toString()
        val confirmPassword = binding.confirmPasswordEditText.text.toString()
        // The request is built before any check runs, but it is only used in the final branch. The
        // constructor takes the new password first and the current password second.
        val passwordRequest = PasswordRequest(newPassword, currentPassword)

        // This is true only when both the current and new passwords are empty, because an empty
        // string is also blank. A whitespace-only value such as "   " fails here and falls through
        // to the length check instead.
        if (currentPassword.isEmpty() && currentPassword.isBlank() && newPassword.isEmpty() && newPassword.isBlank())
            setPasswordInputErrors()
        else if (currentPassword.length in 6..16) {
            if (newPassword.length in 6..16) {
                if (newPassword == currentPassword) {
                    showFragmentToastText(getString(R.string.same_old_new_password))
                } else if (newPassword != confirmPassword) {
                    showFragmentToastText(getString(R.string.passwords_dont_match))
                } else {
                    viewModel.changePassword(passwordRequest)
                }
            } else binding.newPasswordLayout.error =
                getString(R.string.invalid_new_password_length, 6, 16)
        } else binding.currentPasswordLayout.error =
            getString(R.string.invalid_old_password_length, 6, 16)
    }

    /**
     * Error text is set on all three layouts together, even though only the current and new fields
     * decide whether this runs.
     */
    private fun setPasswordInputErrors() {
        binding.currentPasswordLayout.error = getString(R.string.current_password_cannot_be_blank)
        binding.newPasswordLayout.error = getString(R.string.new_password_cannot_be_blank)
        binding.confirmPasswordLayout.error = getString(R.string.confirm_password_cannot_blank)
    }

    /**
     * Overrides the base dialog's flag with false for this dialog.
     */
    override val hideSystemUi = false

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

}
