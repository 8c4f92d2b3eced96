package com.evsaria.auth.fragment

import com.evsaria.auth.viewmodel.BaseLogInFragmentViewModel
import com.evsaria.auth.viewmodel.EmailLogInFragmentViewModel
import com.evsaria.core.util.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Email log-in: the base fragment holds the form, and this class provides the view model and turns
 * the email field on.
 */
class LogInWithEmailFragment : BaseLogInFragment() {

    private val viewModel: EmailLogInFragmentViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return getAuthViewModel()
    }

    /**
     * Both accessors return the same EmailLogInFragmentViewModel, so the base and auth code share
     * one instance.
     */
    public override fun getLogInViewModel(): BaseLogInFragmentViewModel {
        return getAuthViewModel()
    }

    override fun isEmailEnabled(): Boolean {
        return true
    }

    override fun getAuthViewModel(): EmailLogInFragmentViewModel {
        return viewModel
    }

    companion object {
        fun newInstance(): LogInWithEmailFragment {
            // No arguments Bundle is set here, unlike the welcome screens, so arguments stays
            // null.
            return LogInWithEmailFragment()
        }
    }
}
