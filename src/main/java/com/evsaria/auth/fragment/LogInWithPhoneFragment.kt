/*
 * Phone variant of the log-in screen on BaseLogInFragment: one Koin-created PhoneLogInViewModel
 * fills every view-model role the base asks for. After the base sets up the view, the phone field
 * gets country entries, and each chosen entry is sent to the view model.
 */
package com.evsaria.auth.fragment

import android.os.Bundle
import android.view.View
import com.evsaria.auth.adapter.PhoneSpinnerAdapter
import com.evsaria.auth.viewmodel.BaseLogInFragmentViewModel
import com.evsaria.auth.viewmodel.PhoneLogInViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogInWithPhoneFragment : BaseLogInFragment() {

    override val viewModel: PhoneLogInViewModel by viewModel()
    /**
     * Both base-class roles resolve to the same instance, so state set through either one is
     * shared.
     */
    override val authViewModel: BaseLogInFragmentViewModel
        get() = viewModel

    override val logInViewModel: BaseLogInFragmentViewModel
        get() = viewModel

    override val isPhoneEnabled: Boolean get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        val adapter = PhoneSpinnerAdapter(context)
        binding.phoneTextInputLayout.apply {
            // Pass the selected country entry on to the view model
            setAdapter(adapter) {
                viewModel.submitLogInPhone(adapter.getItemAt(it))
            }
            adapter.getDefaultPosition()?.let {
                setSelection(it)
            }
        }
    }

    companion object {
        fun newInstance() = LogInWithPhoneFragment()
    }

}
