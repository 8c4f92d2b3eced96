/*
 * Decides where the app goes at startup and holds that navigation until the screen has resumed and
 * any incoming link has been handled. init checks Play Services, then queues onboarding, queues
 * the log-in screen, or refreshes the token through the flow for the stored sign-in provider; each
 * outcome is stored as one pending action. onResumed and the end of link handling each open one of
 * two gates, and the pending action runs once both are open, then is cleared. Incoming links may
 * store UTM parameters, an invite id or a pending program link, or open in the browser. init must
 * run before the other public methods, since the gate flags throw until assigned.
 */
package com.evsaria.onboarding.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.auth.AuthActivity.AuthExtra.INVALIDATE_USER_AND_OPEN_LOG_IN
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_HAS_SIGNED_IN_FACEBOOK
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_HAS_SIGNED_IN_EVSARIA
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_HAS_SIGNED_IN_GOOGLE
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_LOG_IN
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_WELCOME_FACEBOOK
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_WELCOME_EVSARIA
import com.evsaria.auth.AuthActivity.AuthExtra.OPEN_WELCOME_GOOGLE
import com.evsaria.constant.Constants
import com.evsaria.core.network.IdentityRepository
import com.evsaria.core.util.ApiException
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.DebugLog
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.util.OpenProgramAutomatically
import com.evsaria.util.OpenProgramAutomatically.View.SUBSCRIPTION
import com.evsaria.util.OpenProgramAutomatically.View.TOURNAMENT
import com.evsaria.util.SharedPref
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlin.properties.Delegates
import logtag.LogTag
import org.koin.core.inject

class SplashFragmentViewModel : BaseViewModel() {

    companion object;

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    private val sharedPref: SharedPref by inject()

    private val authRepository: AuthRepository by inject()

    private val identityRepository: IdentityRepository by inject()

    private fun getAccessToken(): String {
        return authRepository.getAccessToken()
    }

    /**
     * Opened by onResumed; Delegates.notNull makes any read before init throw
     * IllegalStateException.
     */
    private var isTransitionCompleted: Boolean by Delegates.notNull()

    /**
     * Second gate, opened once the intent's link has been handled, has failed to resolve or is
     * absent.
     */
    private var noDynamicLink: Boolean by Delegates.notNull()

    /**
     * The single queued navigation: a later setPendingAction replaces one not yet run, and it is
     * reset to a no-op after running so it fires only once.
     */
    private lateinit var execute: () -> Unit

    private val googleApi = GoogleApiAvailability.getInstance()
    private val logger = ClassLogger(SplashFragmentViewModel::class)

    /**
     * Resets both gates and the queue, so calling init again starts the wait from scratch.
     */
    fun init() {
        isTransitionCompleted = false
        noDynamicLink = false
        execute = {}

        // When Play Services are unavailable nothing is queued; the error path in
        // checkPlayServices is the only outcome.
        if (checkPlayServices()) {
            if (sharedPref.hasSeenOnboardingScreen) {
                // A blank stored token skips the refresh and goes straight to log-in.
                if (getAccessToken().isBlank()) {
                    setPendingAction { mutableScreen.value = OPEN_LOG_IN }
                } else {
                    refreshAccessToken()
                }
            } else {
                setPendingAction { mutableOnboarding.value = true }
            }
        }
    }

    /**
     * Picks the token refresh flow matching the provider the user signed in with
     */
    private fun refreshAccessToken() {
        // Both sides are trimmed and lowercased, so a stored " Google " selects the Google flow;
        // an empty or unknown provider falls to the log-in screen.
        val signInFlag = sharedPref.authProvider.trim().lowercase(Locale.getDefault())
        when {
            signInFlag == "Email".trim().lowercase(Locale.getDefault()) || signInFlag == "Phone".trim().lowercase(Locale.getDefault()) -> {
                refreshAccessTokenEvsaria()
            }
            signInFlag == "Facebook".trim().lowercase(Locale.getDefault()) -> {
                refreshAccessTokenFacebook()
            }
            signInFlag == "Google".trim().lowercase(Locale.getDefault()) -> {
                refreshAccessTokenGoogle()
            }
            else -> {
                setPendingAction { mutableScreen.value = OPEN_LOG_IN }
            }
        }
    }

    fun onResumed() {
        isTransitionCompleted = true
        performAction()
    }

    /**
     * Whichever of onResumed or finishDynamicLinkCheck comes last triggers the queued action.
     */
    private fun performAction() {
        if (isTransitionCompleted && noDynamicLink) {
            execute()
            execute = {}
        }
    }

    /**
     * If both gates are already open the action runs at once; otherwise it waits.
     */
    private fun setPendingAction(action: () -> Unit) {
        execute = action
        performAction()
    }

    /**
     * Each parameter is stored only when present, so an absent one leaves the earlier stored value
     * untouched.
     */
    private fun saveUtmParams(uri: Uri) {
        uri.getQueryParameter("utm_source")?.let {
            sharedPref.setUtmSource(it)
        }
        uri.getQueryParameter("utm_medium")?.let {
            sharedPref.setUtmMedium(it)
        }
        uri.getQueryParameter("utm_campaign")?.let {
            sharedPref.setUtmCampaign(it)
        }
    }

    /**
     * Handles recorded dynamic link. Depending on the link, the user can be redirected to different screen
     */
    fun recordDynamicLink(intent: Intent) {
        val data = intent.data
        // With no link data there is nothing to resolve, so the link gate opens immediately.
        if (data === null) {
            finishDynamicLinkCheck()
            return
        }
        // On failure the gate still opens so startup navigation is never held by a bad link; on
        // success the resolved link is preferred, with the raw URI as fallback and the flag
        // recording which one was used.
        launchRequest(
            requestTitle = "recordDynamicLink",
            fail = {
                finishDynamicLinkCheck()
            },
            success = {
                firebaseAnalytics
                val dynamicLink = Constants.resolveDynamicLink(data)
                processDeepLink(dynamicLink ?: data, dynamicLink !== null)
                // The link is handled: the start's own routing may go on.
                finishDynamicLinkCheck()
                completeLoading()
            }
        )
    }

    private fun processDeepLink(uri: Uri, hasDynamicLink: Boolean) {
        logger.logInfo("uri: $uri", "processDeepLink")
        // Non-hierarchical URIs, such as an opaque mailto: link, are logged but otherwise ignored.
        if (uri.isHierarchical) {
            // The path is lowercased first, so "/Programs" matches the program branch.
            when (uri.encodedPath?.lowercase()) {
                "/auth/signup" -> processAuthSignUpLink(uri);
                "/links" -> processCampaignLink(uri);
                "/programs" -> processProgramLink(uri);
                else ->
                    if (hasDynamicLink) {
                        // Only a resolved dynamic link with an unknown path is sent to the
                        // browser; a raw intent URI with an unknown path just opens the gate.
                        handleUnmatchedLink(uri)
                    } else {
                        finishDynamicLinkCheck()
                    }
            }
        }
    }

    private fun processProgramLink(uri: Uri) {
        logger.logInfo("data: $uri", "processLinkProgram")
        saveUtmParams(uri)

        // The view value is matched case-insensitively; any other value, or none, leaves the
        // program to open without a specific view.
        var view: OpenProgramAutomatically.View? = when (uri.getQueryParameter("view")?.lowercase()) {
            "subscription" -> SUBSCRIPTION
            "tournament" -> TOURNAMENT
            else -> null
        }

        // For example program_id=42&view=Tournament stores ProgramLink(42, TOURNAMENT); a
        // non-numeric id such as "abc" stores nothing.
        uri.getQueryParameter("program_id")?.also {
            it.toIntOrNull()?.also { idProgram ->
                OpenProgramAutomatically.setPendingLink(
                    OpenProgramAutomatically.ProgramLink(idProgram, view)
                )
            }
        }
    }

    private fun processCampaignLink(uri: Uri) {
        logger.logInfo("data: $uri", "processLinkCampaign")
        saveUtmParams(uri)
    }

    private fun processAuthSignUpLink(uri: Uri) {
        logger.logInfo("data: $uri", "processLinkAuthSignUp")
        // The invite id is stored only when the parameter is present.
        uri.getQueryParameter("invite_id")?.also {
            sharedPref.setInviteId(it)
        }
    }

    private fun handleUnmatchedLink(uri: Uri) {
        openFallbackLink(uri);
    }

    /**
     * A dynamic link the app has no screen for opens in the browser; startup navigation goes on.
     */
    private fun openFallbackLink(uri: Uri) {
        openIntent { Intent(Intent.ACTION_VIEW, uri) }
        finishDynamicLinkCheck()
    }

    /**
     * Calling this more than once is harmless: after the first run the queue holds the empty
     * lambda.
     */
    private fun finishDynamicLinkCheck() {
        noDynamicLink = true
        performAction()
    }

    private fun checkPlayServices(): Boolean {
        val resultCode = googleApi.isGooglePlayServicesAvailable(getContext())
        if (resultCode != ConnectionResult.SUCCESS) {
            // A user-resolvable code is published on errorCode for the view to act on; any other
            // failure shows a message and ends loading. Both return false, so init queues no
            // navigation.
            if (googleApi.isUserResolvableError(resultCode)) {
                mutableErrorCode.value = resultCode
            } else {
                showError(getContext().getString(R.string.device_not_supported))
                completeLoading()
            }
            return false
        }
        return true
    }

    /**
     * Destination for AuthActivity; each flow writes exactly one value into it through the pending
     * action.
     */
    private val mutableScreen = MutableLiveData<AuthActivity.AuthExtra>()
    val screen: LiveData<AuthActivity.AuthExtra> = mutableScreen

    private val mutableOnboarding = MutableLiveData<Boolean>()
    val onboarding: LiveData<Boolean> = mutableOnboarding

    private val mutableErrorCode = MutableLiveData<Int>()
    val errorCode: LiveData<Int> = mutableErrorCode

    /**
     * postValue is used in both callbacks because, unlike setting value, it may be called off the
     * main thread.
     */
    private fun refreshAccessTokenEvsaria() {
        launchRequest(
            requestTitle = "refreshAccessTokenEvsaria",
            fail = { e ->
                val destination = when (e) {
                    is ApiException ->
                        when {
                            // Without a connection the user stays signed in and is sent to the
                            // signed-in screen.
                            e.noInternet -> OPEN_HAS_SIGNED_IN_EVSARIA
                            // An error code of 403 clears the signed-in and token-valid flags
                            // before sending the user to log in again.
                            e.code.toString().contains("403") -> {
                                sharedPref.setSignedIn(false)
                                sharedPref.setTokenValid(false)
                                INVALIDATE_USER_AND_OPEN_LOG_IN
                            }
                            else -> OPEN_WELCOME_EVSARIA
                        }

                    else -> OPEN_WELCOME_EVSARIA

                }
                setPendingAction { mutableScreen.postValue(destination) }
            },
            success = {
                identityRepository.refreshToken()
                val destination = if (sharedPref.hasSignedUp) {
                    // Users who have signed up get the welcome screen, all others the signed-in
                    // screen.
                    OPEN_WELCOME_EVSARIA
                } else {
                    OPEN_HAS_SIGNED_IN_EVSARIA
                }
                setPendingAction { mutableScreen.postValue(destination) }
            },
            showFeedback = false
        )
    }

    /**
     * Background refresh with no fail handler; it queues no navigation, so callers choose the
     * destination themselves.
     */
    private fun refreshToken() {
        launchRequest(
            requestTitle = "refreshToken",
            success = {
                identityRepository.refreshToken()
            },
            showFeedback = false
        )
    }

    private fun refreshAccessTokenFacebook() {
        DebugLog.logVerbose("${LogTag.prefix()}.${SplashFragmentViewModel::class.java.name}", "facebook background logging")

        // hasSignedUp is read when the action runs, not when it is queued.
        val onTokenSuccess = {
            setPendingAction {
                val destination = if (sharedPref.hasSignedUp) {
                    OPEN_WELCOME_FACEBOOK
                } else {
                    OPEN_HAS_SIGNED_IN_FACEBOOK
                }
                mutableScreen.value = destination
            }
        }

        val accessToken = AccessToken.getCurrentAccessToken()

        // A current, unexpired token is used directly, with no call to the Facebook SDK's refresh.
        if (accessToken != null && !accessToken.isExpired) {
            refreshToken()
            onTokenSuccess()
        } else {
            DebugLog.logInfo("${LogTag.prefix()}.${SplashFragmentViewModel::class.java.name}", "facebook accessToken expired")

            // If the async result arrives before both gates are open, its action replaces the
            // fallback queued below; if it arrives after, its action runs as well and screen
            // receives a second value.
            AccessToken.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback {
                override fun OnTokenRefreshFailed(exception: FacebookException) {
                    setPendingAction { mutableScreen.value = OPEN_WELCOME_FACEBOOK }
                }

                override fun OnTokenRefreshed(accessToken: AccessToken) {
                    refreshToken()
                    onTokenSuccess()
                }
            })

            // Queued straight away so navigation does not wait on the Facebook SDK refresh.
            setPendingAction { mutableScreen.value = OPEN_WELCOME_FACEBOOK }
        }
    }

    private fun refreshAccessTokenGoogle() {
        DebugLog.logVerbose("${LogTag.prefix()}.${SplashFragmentViewModel::class.java.name}", "google background logging")
        // The refresh is not awaited; navigation is queued straight away whatever its result.
        refreshToken()
        setPendingAction {
            val destination = if (sharedPref.hasSignedUp) {
                OPEN_WELCOME_GOOGLE
            } else {
                OPEN_HAS_SIGNED_IN_GOOGLE
            }
            mutableScreen.value = destination
        }
    }

    /**
     * Returns the same GoogleApiAvailability instance that produced the errorCode value.
     */
    fun getGoogleApi() = googleApi
}
