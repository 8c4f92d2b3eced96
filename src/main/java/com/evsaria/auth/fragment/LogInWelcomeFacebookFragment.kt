/*
 * Shows a returning-user welcome screen where Facebook is the main sign-in choice, with email
 * log-in and Google as the two secondary buttons. The view binding is created in onCreateView and
 * only then used by onViewCreated to style each button and attach its click handler, so the two
 * callbacks must run in that order. One Koin-provided NoFieldAuthViewModel serves as both
 * viewModel and authViewModel, and supplies the user name shown on screen.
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

class LogInWelcomeFacebookFragment : AbstractAuthFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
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

        // The main button is styled for Facebook; the two smaller buttons offer the other ways to
        // sign in.
        binding.logInWithButton.setUpAsFacebookButton().bindFacebookClick(this)
        binding.firstSocialButton.setUpAsLogInButton().bindLogInClick()
        binding.secondSocialButton.setUpAsGoogleButton().bindGoogleClick()
        binding.switchAccountTextView.bindInvalidateLogInClick()
        binding.usernameTextView.setUserName(authViewModel.repository)

    }

    override fun showLoading(show: Boolean) {
        binding.loadingLayout.isVisible = show
    }

    /**
     * Returns the same instance as viewModel, so no second ViewModel is created.
     */
    override val authViewModel: NoFieldAuthViewModel
        get() = viewModel

    companion object {
        fun newInstance(): LogInWelcomeFacebookFragment {
            // Arguments are set to an empty Bundle, so the fragment starts with no parameters.
            return LogInWelcomeFacebookFragment().apply { arguments = Bundle() }
        }
    }
}
