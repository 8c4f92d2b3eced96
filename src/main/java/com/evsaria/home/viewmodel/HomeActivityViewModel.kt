/*
 * Backs the home screen: initialize connects the battle socket and loads campaigns, the track
 * functions send named events to Firebase Analytics, and logOut signs the user out on the IO
 * dispatcher. Sign-out calls the repository, rewrites the auth flags in SharedPref, posts the
 * signed-out auth extra, drops the socket and sessions, and only then posts the finish event,
 * while a finally block always hides loading on the main thread. Back presses first dismiss the
 * spinner held in _loadingState and otherwise count toward PressAgainToExit, whose finish listener
 * calls exitApp. The Firebase instance id token is fetched on request and pushed to the backend
 * with the device id.
 */
package com.evsaria.home.viewmodel

import app.media.trackEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.evsaria.auth.AuthActivity
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ConsumableValue
import com.evsaria.core.util.DebugLog
import com.evsaria.core.util.OnboardingAnalyticsEventTracker
import com.evsaria.core.util.PressAgainToExit
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.home.activity.HomeActivity
import com.evsaria.profile.activity.ProfileActivity
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.BattleSocketRepository
import com.evsaria.repository.repo.CampaignRepository
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.DeviceUtil
import com.evsaria.util.socket.SocketManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import app.logging2.AppConfig
import user.User
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import org.koin.core.inject
import app.auth.PushFirebaseIdRequest

class HomeActivityViewModel : BaseViewModel() {
  private val battleSocketRepository: BattleSocketRepository by inject()

  private val socketManager: SocketManager by inject()

  private val authRepository: AuthRepository by inject()

  private val sharedPref: SharedPref by inject()

  private val deviceUtil: DeviceUtil by inject()

  private val firebaseAnalytics: FirebaseAnalytics by inject()

  private val campaignRepository: CampaignRepository by inject()

  private val googleSignInClient: GoogleSignInClient by inject()

  /**
   * Written from the IO coroutine in logOut, so it is fed with postValue rather than by setting
   * value directly.
   */
  private val authExtraEvents = MutableLiveData<AuthActivity.AuthExtra>()

  val authExtraData: LiveData<AuthActivity.AuthExtra>
    get() = authExtraEvents

  private val _loadingState = WrappedLiveData<Boolean>()

  val loadingState: LiveData<Boolean>
    get() = _loadingState.asLiveData()

  private val _blockingState = MutableLiveData<Boolean>()

  val blockingState: LiveData<Boolean>
    get() = _blockingState

  /**
   * An identity map, so observers see the repository's user stream as it is.
   */
  val userData: LiveData<User> = Transformations.map(authRepository.getUserLiveData()) { it }

  private val navigationEvent = RefreshTrigger()

  val navigationEvents: LiveData<Unit>
    get() = navigationEvent.asLiveData()

  private val dialogEvent = MutableLiveData<ConsumableValue<Unit>>()

  val dialogEvents: LiveData<Unit>
    get() = dialogEvent.asSingleEventLiveData()

  private val _progressState = WrappedLiveData<Boolean>()

  val progressState: LiveData<Boolean>
    get() = _progressState.asLiveData()

  private val pressAgainToExit = PressAgainToExit()

  private val onboardingTracker: OnboardingAnalyticsEventTracker by inject()

  /**
   * Runs when the instance id request completes; a failed task is logged and dropped, and a null
   * token sends nothing, so the backend only ever gets a real token.
   */
  private val firebaseTokenReceived = OnCompleteListener<InstanceIdResult> { task ->
    if (!task.isSuccessful) {
      DebugLog.logDebug(AppConfig.appTag, "getInstanceId failed ${task.exception}")
      return@OnCompleteListener
    }

    // Get the InstanceId token
    val firebaseToken = task.result?.token
    // Logs only whether a token arrived, not the token itself.
    DebugLog.logVerbose(AppConfig.appTag, "firebase token received: ${firebaseToken != null}")

    // Send it to the backend if not null
    firebaseToken?.also {
      // Any exception from the push is caught and logged here, so a failed upload never reaches
      // the caller or stops the view model.
      viewModelScope.launch {
        try {
          authRepository.pushFirebaseId(PushFirebaseIdRequest(deviceUtil.deviceId, it))
        } catch (e: Exception) {
          DebugLog.logError("${AppConfig.appTag}." +
              "${this.javaClass.name}", ":updateFirebaseToken:", e)
        }
      }
    }
  }

  init {
    // Wired once at construction so every finished press sequence ends in exitApp, however many
    // times cancelExit is called.
    pressAgainToExit.setOnFinishListener(object : PressAgainToExit.OnFinishListener {
      override fun onFinish() {
        exitApp()
      }
    })
  }

  /**
   * logOut calls this from the IO dispatcher, so the toast is moved to the main thread; a null
   * error shows nothing.
   */
  private suspend fun showLogoutError(error: String?) {
    withContext(Dispatchers.Main) { error?.let { showToast(it) } }
  }

  /**
   * What the signed-out user leaves behind goes: the app's tables, the stored user and the
   * programs' tables (SSP and engine), and the Google and Facebook sessions. The preferences stay:
   * the welcome back reads the user from them.
   */
  private suspend fun resetAfterLogout() {
    authRepository.clearUserData()
    LoginManager.getInstance().logOut()
    googleSignInClient.signOut()
  }

  /**
   * Called from the finally block of logOut, so the loading shown at its start is hidden whether
   * sign-out succeeded or threw.
   */
  private suspend fun finishLogout() {
    withContext(Dispatchers.Main) {
      hideLoading()
    }
  }

  private val finishEvent = MutableLiveData<Unit>()

  /** The home screen closes once the user is signed out; a failed sign-out leaves it open. */
  val finishEvents: LiveData<Unit>
    get() = finishEvent

  /** The view model's loading and toasts, under the names the home screen observes. */
  val showProgressEvents: LiveData<Boolean>
    get() = loading

  val toastEvents: LiveData<String>
    get() = toast

  private fun fetchCampaigns() {
    execute {
      campaignRepository.getCampaign()
    }
  }

  /**
   * Each of these menu and tab functions passes SharedPref and a fixed event name to trackEvent
   * and returns at once.
   */
  fun trackMenuProfile() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_profile")
  }

  fun trackMenuPrograms() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_programs")
  }

  fun trackMenuSubscription() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_subscription")
  }

  /**
   * Loading is shown on the caller's thread before the coroutine starts, so it is visible for the
   * whole sign-out.
   */
  fun logOut() {
    showLoading()

    viewModelScope.launch(Dispatchers.IO) {
      try {
        // A returned error string only becomes a toast; the preferences, socket and sessions are
        // still reset after it.
        val error = authRepository.logOut()

        with(sharedPref) {
          // These flags are rewritten and the token reread from the repository after logOut has
          // returned, before anything is cleared.
          auth = true
          expire = false
          emailVerified = false
          verifyEmail = false
          authToken = authRepository.getAccessToken()
        }

        showLogoutError(error)

        // Posted before the socket and sessions are cleared; if a later step throws, finishEvent
        // is never posted and the home screen stays open.
        authExtraEvents.postValue(AuthActivity.AuthExtra.OPEN_SIGNED_OUT)

        socketManager.disconnect()

        resetAfterLogout()

        // Home closes only once all is cleared: closing it ends this view model's scope.
        finishEvent.postValue(Unit)

      } catch (e: Exception) {
        // Any failure in the steps above lands here, is shown as a toast and logged; nothing is
        // rethrown.
        showLogoutError(e.message)

        DebugLog.logError("${AppConfig.appTag}." +
            "${HomeActivityViewModel::class.java.name}", ":logOut:${e.message}", e)
      } finally {
        finishLogout()
      }
    }
  }

  fun trackTabsCommunity() {
    firebaseAnalytics.trackEvent(sharedPref, "tabs_community")
  }

  fun trackTabsMessaging() {
    firebaseAnalytics.trackEvent(sharedPref, "tabs_messaging")
  }

  fun trackTabsNotifications() {
    firebaseAnalytics.trackEvent(sharedPref, "tabs_notifications")
  }

  fun trackTabsPrograms() {
    firebaseAnalytics.trackEvent(sharedPref, "tabs_programs")
  }

  fun onNavigationRequested() {
    navigationEvent.emit()
  }

  /**
   * Only a true value counts as a visible spinner; false or null passes the press on to the exit
   * timer instead.
   */
  fun onBackPressed() {
    if (_loadingState.wrappedValue == true) {
      _loadingState.wrappedValue = false
    } else {
      cancelExit()
    }
  }

  /**
   * Only OPEN_PROFILE_ACTIVITY opens anything; null and every other link are ignored.
   */
  fun openLink(link: HomeActivity.Link?) {
    when (link) {
      HomeActivity.Link.OPEN_PROFILE_ACTIVITY -> {
        openIntent {
          ProfileActivity.createIntent(it, true, false)
        }
      }
      else -> Unit
    }
  }

  fun saveLastOpenedTime() {
    with(sharedPref) {
      // Stores the current time in milliseconds, which isNewDaySinceLastOpen reads back.
      lastUpdateDialogTime = Date().time
    }
  }

  fun setProgressVisible(visibility: Boolean) {
    // Kept apart from _loadingState, so it has no effect on how onBackPressed behaves.
    _progressState.wrappedValue = visibility
  }

  fun showSpinner() {
    _loadingState.wrappedValue = true
  }

  fun showBlockingDialog() {
    _blockingState.value = true
  }

  fun isNewDaySinceLastOpen(): Boolean {
    // A stored time of zero means the time was never saved, and counts as a new day.
    if (sharedPref.lastUpdateDialogTime.toInt() == 0) return true
    val lastOpenDate = Date(sharedPref.lastUpdateDialogTime)
    // Both calendars use the default time zone, so days are compared in local time: last open on
    // day 40 and now day 41 of the same year gives true, while the same day gives false.
    val lastOpen = Calendar.getInstance().apply {
      time = lastOpenDate
    }
    val now = Calendar.getInstance()
    // A later year always counts as a new day
    return lastOpen.get(Calendar.YEAR) < now.get(Calendar.YEAR) ||
        (lastOpen.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            lastOpen.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR))
  }

  fun updateFirebaseToken() {
    // Asynchronous; the result is handled later by firebaseTokenReceived, not returned here.
    FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(firebaseTokenReceived)
  }

  fun cancelExit() {
    pressAgainToExit.registerPress()
  }

  override fun onCleared() {
    super.onCleared()
    // Flushed when the view model is destroyed, after the base class has run its own cleanup.
    onboardingTracker.flush()
  }

  fun trackHomeScreenOpened() {
    firebaseAnalytics.trackEvent(sharedPref, "home_screen_opened")
  }

  fun trackMenuCommunity() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_community")
  }

  fun trackMenuMarketplace() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_marketplace")
  }

  fun trackMenuMessaging() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_messaging")
  }

  fun trackMenuNotifications() {
    firebaseAnalytics.trackEvent(sharedPref, "menu_notifications")
  }

  fun initialize() {
    // The socket connection is started before the campaigns are requested.
    battleSocketRepository.connect()
    fetchCampaigns()
  }
}
