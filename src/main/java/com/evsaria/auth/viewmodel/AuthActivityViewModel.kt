/*
 * Turns an AuthExtra into either navigation or a screen event for the auth activity. Signed-in
 * extras start a background profile load and then route to home. In authenticator flow they
 * instead return an account bundle through intentLiveData and finish. The signed-out extra picks a
 * welcome screen from the stored auth provider, and other extras are forwarded through
 * authExtraLiveData. setAuthenticatorFlow and setNotification must be called before a signed-in
 * extra is dispatched, because routeToHome reads both at that moment.
 */
package com.evsaria.auth.viewmodel

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.evsaria.R
import com.evsaria.auth.AuthActivity.AuthExtra
import com.evsaria.auth.ResetPasswordActivity
import com.evsaria.auth.TermsAndConditionsActivity
import com.evsaria.auth.authenticator.AuthenticatorActivity
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.PressAgainToExit
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.home.activity.HomeActivity
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.repository.local.DataStore
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.ProfileRepository
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import app.auth.SignUpRequest
import user.User
import app.logging2.AppConfig
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject

class AuthActivityViewModel : BaseViewModel() {
    /**
     * Only setAuthExtra assigns this; handleBack reads it without an isInitialized check, so
     * setAuthExtra must be called before any back press.
     */
    private lateinit var extra: AuthExtra
    private var authenticatorFlow: Boolean = false
    private var notification: Notification? = null
    /**
     * Packs the account name (the user's email), account type, token and user id into the result
     * intent, then finishes. intentEvents.setValue requires the main thread, so routeToHome must
     * be reached from it.
     */
    private fun returnAuthenticatorResult(user: User) {
        Logger.instance.logVerbose(logPrefix(AuthActivityViewModel::class.java), "returnAuthenticatorResult")
        val bundle = Bundle()
        bundle.putString(AccountManager.KEY_ACCOUNT_NAME, user.email)
        bundle.putString(
            AccountManager.KEY_ACCOUNT_TYPE, getContext().getString(R.string.authenticator_account_type)
        )
        bundle.putString(AccountManager.KEY_AUTHTOKEN, user.token)
        bundle.putString(AuthenticatorActivity.getUserIdKey(), user.userId)

        val intent = Intent()
        intent.putExtras(bundle)

        intentEvents.setValue (intent)
        finishScreen()
    }
    private val localRepository: DataStore by inject()
    private val authRepository: AuthRepository by inject()

    private val sharedPref: SharedPref by inject()

    private val signInClient: GoogleSignInClient by inject()

    /**
     * Errors from either provider are only logged, so invalidateUserAccount continues to clear the
     * stored token even if sign-out fails.
     */
    private fun signOutFromSocialLogins() {
        try {
            LoginManager.getInstance().logOut()
            signInClient.signOut()
                .addOnCompleteListener(executor,
                    { Logger.instance.logInfo(logPrefix(javaClass), ":signOutFromGoogle: success") })
        } catch (exception: Exception) {
            exception.printStackTrace()
            val tag = logPrefix(AuthActivityViewModel::class.java)
            Logger.instance.logDebug(tag, exception.message)
        }
    }

    /**
     * Invalidates whatever token is currently stored; a failure is logged and swallowed.
     */
    private fun invalidateAuthToken() {
        try {
            val accountManager = AccountManager.get(getContext())
            accountManager.invalidateAuthToken(
                getContext().getString(R.string.authenticator_account_type),
                sharedPref.getAuthToken()
            )
        } catch (e: Exception) {
            Logger.instance.logError(logPrefix(AuthActivityViewModel::class.java), e.message, e)
        }
    }

    private fun dispatchExtra(extra: AuthExtra) {
        when (extra) {
            // All three signed-in variants share one path, whatever provider was used.
            AuthExtra.OPEN_HAS_SIGNED_IN_EVSARIA,
            AuthExtra.OPEN_HAS_SIGNED_IN_GOOGLE,
            AuthExtra.OPEN_HAS_SIGNED_IN_FACEBOOK -> {
                onHasSignedIn()
            }
            AuthExtra.OPEN_TERMS_AND_CONDITIONS -> {
                openIntent { TermsAndConditionsActivity.createIntent(it) }
            }
            AuthExtra.OPEN_RESET_PASSWORD -> openIntent { ResetPasswordActivity.createIntent(it) }
            else -> postExtra(extra)
        }
    }

    /**
     * Wraps a Runnable in a coroutine on viewModelScope so listener work follows the view model's
     * lifetime.
     */
    private var executor: (Runnable) -> Unit = { runnable -> viewModelScope.launch { runnable.run() } }

    private fun postExtra(extra: AuthExtra) {
        if(extra == AuthExtra.OPEN_SIGNED_OUT) {
            // Pick the welcome screen that matches the provider used for the last sign-in
            val authProvider = sharedPref.authProvider.trim().lowercase(Locale.getDefault())
            val nextExtra: AuthExtra = when {
                authProvider == "Email".trim().lowercase(Locale.getDefault()) ||
                        authProvider == "Phone".trim().lowercase(Locale.getDefault()) -> AuthExtra.OPEN_WELCOME_EVSARIA
                authProvider == "Facebook".trim().lowercase(Locale.getDefault()) -> AuthExtra.OPEN_WELCOME_FACEBOOK
                authProvider == "Google".trim().lowercase(Locale.getDefault()) -> AuthExtra.OPEN_WELCOME_GOOGLE
                else -> AuthExtra.OPEN_LOG_IN
            }
            authExtraEvents.setValue(nextExtra)
        } else {
            authExtraEvents.setValue(extra)
        }
    }

    /**
     * Holds the last posted extra, so an observer that attaches later still receives the current
     * screen.
     */
    private val authExtraEvents = MutableLiveData<AuthExtra>()
    val authExtraLiveData: LiveData<AuthExtra> = authExtraEvents

    private val intentEvents = MutableLiveData<Intent>()
    val intentLiveData: LiveData<Intent> = intentEvents

    private val profileRepository: ProfileRepository by inject()

    private fun clearSignedInFlag() {
        sharedPref.hasSyncedContact = false
    }

    /**
     * The profile work runs on GlobalScope, not tied to the view model. routeToHome is called
     * right away without waiting for it, so the profile fetch may still be running when home
     * opens.
     */
    private fun onHasSignedIn() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val connection = localRepository.load()
                // A null load result resets hasSyncedContact before the profile is fetched.
                if (connection == null) {
                    clearSignedInFlag()
                }
                profileRepository.fetchUserProfileData()
            } catch (exception: Exception) {
                Logger.instance.logError(logPrefix(javaClass), ":onHasSignedIn:", exception)
            }
        }
        // getUserFromDb runs on the caller's thread, not on the IO coroutine above.
        routeToHome(authRepository.getUserFromDb())
    }

    private val analyticsTracker: OnboardingAnalyticsEventTracker by inject()

    private val pressAgainToExit = PressAgainToExit()
    private val finishEvent = RefreshTrigger()
    private val toastMessage = MutableLiveData<String?>()

    fun setAuthExtra(extra: AuthExtra) {
        this.extra = extra
        processExtra(extra)
    }
    /**
     * Switches to Main whatever the caller's dispatcher is, and suspends until all three steps
     * finish.
     */
    suspend fun invalidateUserAccount() {
        // The token is invalidated in the account manager before the stored copy is cleared,
        // because the invalidation reads sharedPref.getAuthToken().
        withContext(Dispatchers.Main) {
            invalidateAuthToken()
            signOutFromSocialLogins()
            sharedPref.setAuthToken("")
        }
    }

    /**
     * The phone sign-up-later screen closes on one back press. Every other screen needs the second
     * press tracked by pressAgainToExit.
     */
    fun handleBack() {
        when (extra) {
            AuthExtra.OPEN_SIGN_UP_LATER_WITH_PHONE -> {
                finishScreen()
            }
            else -> pressAgainToExit.onBackPressed()
        }
    }

    private val resultEvent = WrappedLiveData<SignUpRequest> ()

    private val windowSizeEvent = MutableLiveData<Pair<Int, Int>>()

    private val homeEvent = RefreshTrigger()

    /**
     * Analytics are flushed as the view model is destroyed, so queued onboarding events are sent
     * before it goes.
     */
    override fun onCleared() {
        super.onCleared()
        analyticsTracker.flush()
    }

     fun routeToHome(user: User) {
         // In authenticator flow no activity is opened; the caller only gets the account bundle.
         if(authenticatorFlow) {
             returnAuthenticatorResult(user)
         } else {
             Logger.instance.logVerbose(logPrefix(), "auth notification data $notification")
             // The intent is posted before finishScreen so home is launched before this screen
             // closes.
             openIntent { context ->
                 HomeActivity.createIntent(context, getNotification())
             }
             finishScreen()
         }
    }

    /** Shows the current screen again when the activity comes back. */
    fun refresh() {
        // Reposts the extra given to setAuthExtra, which re-runs the signed-out provider lookup.
        // Before the first setAuthExtra call it does nothing.
        if (::extra.isInitialized) postExtra(extra)
    }

    /**
     * Produces the app-wide prefix, a dot, then the full class name of owner.
     */
    private fun logPrefix(owner: Class<*> = javaClass) = "${AppConfig.logPrefix()}.${owner.name}"

    fun fireFinish() {
        finishEvent.emit()
    }

    fun fireHomeEvent() {
        homeEvent.emit()
    }

    fun setAuthenticatorFlow(value: Boolean) {
        authenticatorFlow = value
    }

    fun setNotification(data: Notification?) {
        notification = data
    }

    /**
     * Unlike setAuthExtra, this does not store value, so refresh and handleBack keep using the
     * extra from the last setAuthExtra call.
     */
    fun processExtra (value: AuthExtra) {
        dispatchExtra(value)
    }

    /**
     * postValue can be called from any thread. clearToastMessage posts null to reset the same
     * LiveData.
     */
    fun postToastMessage(string: String?) {
        toastMessage.postValue(string)
    }

    fun postResult(data: SignUpRequest) {
        resultEvent.setWrappedValue(data)
    }

    fun postWindowSize(width: Int, height: Int) {
        // A call with 1080 and 2340 posts Pair(1080, 2340), with width first.
        windowSizeEvent.postValue(Pair(width, height))
    }

    fun clearToastMessage() {
        toastMessage.postValue(null)
    }

    fun getNotification(): Notification? {
        return notification
    }

    /**
     * Result, finish and home go through asSingleEventLiveData, while toast and window size below
     * use asLiveData.
     */
    fun getResultEvent(): LiveData<SignUpRequest> = resultEvent.asSingleEventLiveData()

    fun getFinishEvent(): LiveData<Unit> = finishEvent.asSingleEventLiveData()

    fun getHomeEvent(): LiveData<Unit> = homeEvent.asSingleEventLiveData()

    fun getToastMessage(): LiveData<String?> = toastMessage.asLiveData()

    fun getWindowSize(): LiveData<Pair<Int, Int>> = windowSizeEvent.asLiveData()

    init {
        // The listener's onFinish, fired by pressAgainToExit after a confirmed back press, ends
        // the activity through finish().
        pressAgainToExit.setOnFinishListener(object : PressAgainToExit.OnFinishListener {
            override fun onFinish() {
                finish()
            }
        })
    }
}
