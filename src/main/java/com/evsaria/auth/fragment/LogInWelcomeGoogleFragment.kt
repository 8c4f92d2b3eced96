/*
 * Shows the same social welcome layout as the Facebook variant, but with Google as the main
 * sign-in button and Facebook and email log-in as the secondary ones. The binding is inflated in
 * onCreateView and only then used by onViewCreated to style each button and attach its handler. A
 * single Koin-provided NoFieldAuthViewModel is exposed as both viewModel and authViewModel, and
 * its repository supplies the displayed user name.
 */
package com.evsaria.auth.fragment

import widgets.setUpAsFacebookButton
import widgets.setUpAsGoogleButton
import widgets.setUpAsLogInButton
import widgets.showError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.evsaria.auth.viewmodel.NoFieldAuthViewModel
import com.evsaria.core.util.BaseViewModel
import app.databinding2.SocialLogInWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogInWelcomeGoogleFragment : AbstractAuthFragment() {

    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SocialLogInWelcomeBinding
    override val viewModel: NoFieldAuthViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SocialLogInWelcomeBinding.inflate(inflater, container, false)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same three buttons as in the Facebook variant are given rotated roles.
        binding.logInWithButton.setUpAsGoogleButton().bindGoogleClick()
        binding.firstSocialButton.setUpAsFacebookButton().bindFacebookClick(this)
        binding.secondSocialButton.setUpAsLogInButton().bindLogInClick()
        binding.switchAccountTextView.bindInvalidateLogInClick()
        binding.usernameTextView.setUserName(authViewModel.repository)
    }

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    /**
     * Returns the viewModel instance itself rather than creating another one.
     */
    override val authViewModel: NoFieldAuthViewModel
        get() = viewModel

    companion object {
        fun newInstance(): LogInWelcomeGoogleFragment {
            // Starts the fragment with an empty arguments Bundle.
            return LogInWelcomeGoogleFragment().apply { arguments = Bundle() }
        }
    }
}
