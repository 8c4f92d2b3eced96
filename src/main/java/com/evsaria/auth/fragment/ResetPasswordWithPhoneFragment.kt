/*
 * Phone variant of the password-reset screen on BaseResetPasswordFragment: it marks the phone
 * input visible and, once the base has set up the view, fills that input with country entries from
 * PhoneSpinnerAdapter, sending each chosen entry to the view model.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.View
import com.evsaria.auth.adapter.PhoneSpinnerAdapter
import com.evsaria.auth.viewmodel.PhoneResetPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordWithPhoneFragment : BaseResetPasswordFragment() {

    override val viewModel: PhoneResetPasswordViewModel by viewModel()

    override val isPhoneVisible: Boolean get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val adapter = PhoneSpinnerAdapter(context)
        binding.phoneInputLayout.apply {
            // Pass the selected country entry on to the view model
            setAdapter(adapter) {
                viewModel.submitResetPhone(adapter.getItemAt(it))
            }
            // The default position is nullable; when it is absent no entry is preselected.
            adapter.getDefaultPosition()?.let {
                setSelection(it)
            }
        }
    }

    companion object {
        fun newInstance() = ResetPasswordWithPhoneFragment()
    }
}
