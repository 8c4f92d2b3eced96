/*
 * Base for the authentication screens. Subclass views get click binders: log-in, reset-password
 * and invalidate actions go to the activity-scoped view model, and Google and Facebook sign-in
 * first show loading and then start the provider flow. onActivityResult gives every returned
 * result to the callback manager and sends RC_SIGN_IN results to the screen's view model.
 * onViewCreated connects the view model's loading, toast, user and country-dialog streams to the
 * UI, and passes the locale chosen in the country view model back to the auth view model.
 */
package com.evsaria.auth.fragment

import user.User
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.viewmodel.AbstractAuthFragmentViewModel
import com.evsaria.auth.viewmodel.AuthActivityViewModel
import com.evsaria.core.util.extensions.showDialogFromFragment
import com.evsaria.home.dialog.UserCountryDialog
import com.evsaria.home.dialog.UserCountryViewModel
import com.evsaria.util.BaseFragment
import com.evsaria.util.kotlinutils.showFragmentToastText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

abstract class AbstractAuthFragment : BaseFragment() {
    /**
     * When true, onViewCreated clears the activity's toast message; subclasses that set it to
     * false keep a toast already posted.
     */
    protected open val loadOnViewCreated = true
    protected val activityViewModel: AuthActivityViewModel by sharedViewModel()
    private val countryViewModel: UserCountryViewModel by viewModel()

    abstract val authViewModel: AbstractAuthFragmentViewModel<*, *>

    protected abstract fun showLoading(show: Boolean)

    protected fun View.bindLogInClick() {
        setOnClickListener { openLogIn(it) }
    }

    protected fun View.bindFacebookClick(fragment: Fragment) {
        setOnClickListener { facebookLogIn(fragment, it) }
    }

    protected fun View.bindResetPasswordClick() {
        setOnClickListener { openResetPassword(it) }
    }

    protected fun View.bindGoogleClick() {
        setOnClickListener { googleSignIn(it) }
    }

    protected fun View.bindInvalidateLogInClick() {
        setOnClickListener { invalidateAndOpenLogIn(it) }
    }

    protected fun TextView.setUserName(user: User) {
        text = user.displayName
    }

    private fun openLogIn(view: View) {
        activityViewModel.processExtra(AuthActivity.AuthExtra.OPEN_LOG_IN)
    }

    private fun googleSignIn(view: View) {
        showLoading(true)
        // The result comes back tagged RC_SIGN_IN. Loading stays visible until the view model's
        // loading stream hides it.
        startActivityForResult(
            authViewModel.googleSignInClient.signInIntent,
            RC_SIGN_IN
        )
    }

    private fun facebookLogIn(fragment: Fragment, view: View) {
        // The fragment passed in is the one LoginManager starts from, so the result arrives in
        // that fragment's onActivityResult.
        showLoading(true)
        LoginManager.getInstance().logInWithReadPermissions(fragment, authViewModel.facebookPermissions)
    }

    private fun openResetPassword(view: View) {
        activityViewModel.processExtra(AuthActivity.AuthExtra.OPEN_RESET_PASSWORD)
    }

    private fun invalidateAndOpenLogIn(view: View) {
        activityViewModel.processExtra(AuthActivity.AuthExtra.INVALIDATE_USER_AND_OPEN_LOG_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code goes to the callback manager first, because the Facebook log-in that
        // facebookLogIn starts returns here. Only RC_SIGN_IN is also routed to Google handling.
        authViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SIGN_IN -> authViewModel.handleGoogleSignInResult(data, resultCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (loadOnViewCreated) activityViewModel.clearToastMessage()
        authViewModel.loadingLiveData.observe(viewLifecycleOwner, this::showLoading)
        authViewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            showFragmentToastText(it)
        }
        authViewModel.userLiveData.observe(viewLifecycleOwner) {
            onUserLoaded(it)
        }
        authViewModel.countryDialogLiveData.observe(viewLifecycleOwner) {
            showCountryDialog(it)
        }
        countryViewModel.getSelectedLocale().observe(viewLifecycleOwner) {
            onLocaleChanged(it)
        }
        // This button is never attached to the view. It is built only to set the log-in behavior
        // and permissions and to register facebookCallback on callbackManager.
        LoginButton(requireContext()).apply {
            loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK
            setReadPermissions(authViewModel.facebookPermissions)
            registerCallback(authViewModel.callbackManager, authViewModel.facebookCallback)
        }
    }

    private fun onUserLoaded(user: User) {
        // Loading stays shown while the activity routes to home with the loaded user.
        showLoading(true)
        activityViewModel.routeToHome(user)
    }

    /**
     * The Unit value only signals that the dialog should open; it carries no data.
     */
    private fun showCountryDialog(unit: Unit) {
        UserCountryDialog.newInstance()
            .showDialogFromFragment(this)
    }

    private fun onLocaleChanged(locale: Locale) {
        authViewModel.updateLocale(locale)
    }

    companion object {
        /**
         * Marks the Google sign-in intent so onActivityResult can tell its result apart.
         */
        const val RC_SIGN_IN = 99
    }
}
