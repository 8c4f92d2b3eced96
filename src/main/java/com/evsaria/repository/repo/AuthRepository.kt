/*
 * Handles the signed-in user's account. It calls the auth API for log-in, sign-up, anonymous
 * access, phone and email verification and log-out, and keeps the results in shared preferences
 * and the local user store. Log-in and sign-up share one path: the answer's tokens are saved
 * first, the answer is turned into a User, and then the user is stored and signed in to the Qiscus
 * chat client in parallel child coroutines. Reads of the user prefer the database record and fall
 * back to the copy kept in preferences. Most server calls read the access token from preferences,
 * so they depend on an earlier log-in, sign-up or anonymous sign-up having saved it.
 */
package com.evsaria.repository.repo

import navigation.GameIntents
import navigation.ProgramIntents
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.room.Room
import androidx.room.RoomDatabase
import auth.FirebasePhoneVerificationRequest
import auth.LoginRequest
import auth.OtpVerificationRequest
import app.auth.PhoneVerificationRequest
import app.auth.PhoneVerificationResponse
import auth.PhoneVerificationSendResponse
import app.auth.PushFirebaseIdRequest
import app.auth.RegisterRequest
import app.auth.VerificationResponse
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.evsaria.R
import com.evsaria.auth.dto.ConfirmUserResponse
import com.evsaria.core.model.EvsariaException
import com.evsaria.core.network.ResponseHandler
import com.evsaria.core.util.data.BaseRepository
import com.evsaria.repository.local.ApplicationDatabase
import com.evsaria.repository.local.DataStore
import com.evsaria.repository.remote.AuthApiService
import com.evsaria.util.Logger
import com.evsaria.util.SharedPref
import com.evsaria.util.kotlinutils.DeviceInfoProvider
import com.evsaria.util.socket.SocketManager
import auth.LoginResponse
import auth.AnonymousLoginRequest
import com.evsaria.util.apiLevelInfo
import com.evsaria.util.kotlinutils.versionName
import com.qiscus.sdk.chat.core.QiscusCore
import app.logging2.AppConfig
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import user.User
import org.koin.core.inject
import retrofit2.HttpException
import retrofit2.Response
import schedulers.SchedulerProvider

class AuthRepository(
  private val context: Context,
  private val apiService: AuthApiService,
  private val authDao: DataStore,
  private val provider: SchedulerProvider,
  private val pref: SharedPref,
  private val responseHandler: ResponseHandler
) : BaseRepository() {

  /**
   * These four are resolved through Koin on first use, not passed in. sharedPref is resolved
   * separately from the constructor's pref, and log-in and sign-up only use it to clear the
   * contact-sync flag.
   */
  private val deviceInfoProvider: DeviceInfoProvider by inject()
  private val database: ApplicationDatabase by inject()
  private val sharedPref: SharedPref by inject()
  private val socketManager: SocketManager by inject()

  /**
   * Get an observable of the user database record
   */
  fun getUserLiveData(): LiveData<User> {
    // Each emission of the latest stored record is mapped. A null record is replaced by the user
    // kept in preferences, so observers still get a user after the table is cleared.
    return Transformations.map(authDao.observeLatest()) { user ->
      user ?: pref.user
    }
  }

  fun getUserObservable(): Single<User> {
    // fromCallable defers the database read until subscription, and subscribeOn runs it on the io
    // scheduler.
    return Single.fromCallable { getUserFromDb() }
      .subscribeOn(provider.io())
  }

  /**
   * runBlocking holds the caller's thread until the IO read returns, so calling it from the main
   * thread stalls that thread.
   */
  fun getUserFromDb(): User = runBlocking(Dispatchers.IO) {
    authDao.load() ?: pref.user
  }

  fun getAccessToken(): String = pref.getAccessToken()

  /**
   * Log user with email or password
   */
  @Throws(Exception::class)
  suspend fun logIn(req: LoginRequest): User {
    // Any failure, including a null data field hitting !!, is rethrown as a plain Exception. Its
    // message comes from responseHandler and the original is kept as the cause.
    return try {
      withContext(Dispatchers.IO) {
        val user =
          toUserEntity(
            saveTokens(apiService.logIn(req).data!!),
            req.email ?: "",
            req.password ?: "",
            req.countryCode ?: ""
          )
        // Both launches are children of the withContext scope, so the user is returned only after
        // both finish. logInOrRegister catches its own errors, while a failure in saveUser ends up
        // in the rethrown exception.
        launch { saveUser(user) }
        launch { logInOrRegister(user) }
        // The contact-sync flag is cleared on every log-in and sign-up.
        sharedPref.hasSyncedContact = false
        user
      }
    } catch (e: Exception) {
      throw Exception(responseHandler.getErrorMessage(e), e)
    }
  }

  suspend fun logInAnonymous(
    isUpdateCall: Boolean = false
  ) {
    // onError clears the stored user only when isUpdateCall is false. On an update call the stored
    // user is also rewritten before the chat sign-in.
    return genericResponse(
      "logInAnonymous",
      onError = { if (!isUpdateCall) authDao.clear() }
    ) {
      val user = getUserFromDb()
      if (isUpdateCall) saveUser(user)
      logInOrRegister(user)
    }!!
  }

  fun setQiscusUser(
    user: User = getUserObservable().blockingGet(),
    onSuccess: (QiscusAccount?) -> Unit = {},
    onError: (Throwable?) -> Unit = {}
  ) {
    // The chat identity uses userId and chatId with no avatar. The default callbacks do nothing,
    // and the default user argument blocks on a database read.
    QiscusCore.setUser(user.userId, user.chatId)
      .withUsername(user.username)
      .withAvatarUrl(null)
      .save(
        object : QiscusCore.SetUserListener {
          override fun onSuccess(qiscusAccount: QiscusAccount?) {
            onSuccess.invoke(qiscusAccount)
          }

          override fun onError(throwable: Throwable?) {
            onError.invoke(throwable)
          }
        }
      )
  }

  /**
   * Log in or register the given user; failures are only logged
   */
  internal suspend fun logInOrRegister(user: User) {
    try {
      // setQiscusUser only starts the save and returns, so this block ends before the chat client
      // answers. Errors reported through the listener go to setQiscusUser's default onError, not
      // to this catch.
      withContext(Dispatchers.IO) {
        setQiscusUser(user)
      }
    } catch (e: Exception) {
      Logger.logError(
        "${AppConfig.appName()}.${javaClass.name}",
        "logInOrRegister:error",
        e
      )
    }
  }

  /**
   * Log out user from the server and Qiscus
   */
  @Throws(Exception::class)
  suspend fun logOut(): String {
    try {
      // The server log-out runs before the chat user is cleared. If the API call throws, the chat
      // client keeps its user.
      return withContext(Dispatchers.IO) {
        apiService.logOut(getAccessToken())
        QiscusCore.clearUser()
        context.getString(R.string.successful)
      }
    } catch (e: EvsariaException) {
      throw e
    } catch (e: Exception) {
      throw Exception(responseHandler.getErrorMessage(e), e)
    }
  }

  /**
   * Push FirebaseId to user profile
   */
  suspend fun pushFirebaseId(req: PushFirebaseIdRequest) {
    try {
      withContext(Dispatchers.IO) {
        // The id is stored locally only after the server call returns. Failures are only logged,
        // so callers never see them.
        apiService.pushFirebaseId(getAccessToken(), req)
        pref.setNotificationId(req.pushNotificationId ?: "")
      }
    } catch (e: Exception) {
      Logger.logError("${AppConfig.appName()}.${javaClass.name}", "pushFirebaseId:", e)
    }
  }

  /**
   * Reset user password using the registered email of the user
   */
  suspend fun resetPassword(email: String, locale: String = "en"): String {
    return genericResponse("resetPassword") {
      // When the server sends no message, the localized "successful" string is returned instead.
      val message = apiService.resetPassword(email, locale).message
      message ?: context.getString(R.string.successful)
    }!!
  }

  fun saveUser(user: User) {
    // Clearing before the insert leaves the store holding only this user. The preference copy,
    // which readers fall back to, is updated last.
    authDao.clear()
    authDao.insert(user)
    pref.saveUser(user)
  }

  suspend fun sendEmailVerificationCode() {
    return genericResponse("sendEmailVerificationCode") {
      apiService.sendEmailVerificationCode(getAccessToken())
    }!!
  }

  suspend fun sendOtpForVerification(request: OtpVerificationRequest): PhoneVerificationResponse {
    return genericResponse("sendOtpForVerification") {
      apiService.sendOtpForVerification(request).data!!
    }!!
  }

  suspend fun sendPhoneForVerification(request: PhoneVerificationRequest): PhoneVerificationSendResponse {
    return genericResponse("sendPhoneForVerification") {
      apiService.sendPhoneForVerification(request).data!!
    }!!
  }

  fun sendPhoneForVerificationFirebase(req: FirebasePhoneVerificationRequest): Single<PhoneVerificationResponse> {
    // doOnSuccess throws an HttpException for a non-2xx response before map reads the body, so the
    // subscriber gets a failure instead of a null body. The work runs on io and results arrive on
    // ui.
    return apiService.sendPhoneForVerificationFirebase(req)
      .doOnSuccess { throwIfNotSuccessful(it) }
      .map { it.body()?.data!! }
      .subscribeOn(provider.io())
      .observeOn(provider.ui())
  }

  /**
   * Sign up or register a user using the email and password
   */
  @Throws(Exception::class)
  suspend fun signUp(req: RegisterRequest): User {
    // Follows the same path as logIn, with the sign-up endpoint.
    return try {
      withContext(Dispatchers.IO) {
        val user =
          toUserEntity(
            saveTokens(apiService.signUp(req).data!!),
            req.email ?: "",
            req.password ?: "",
            req.countryCode ?: ""
          )
        launch { saveUser(user) }
        launch { logInOrRegister(user) }
        sharedPref.hasSyncedContact = false
        user
      }
    } catch (e: Exception) {
      throw Exception(responseHandler.getErrorMessage(e), e)
    }
  }

  suspend fun clearUserData() {
    withContext(Dispatchers.IO) {
      try {
        // Each clear runs as its own child coroutine, and clearUserData returns only after all of
        // them finish.
        launch { database.clearAllTables() }
        launch { authDao.clear() }
        launch { socketManager.disconnect() }
        // The programs' own databases go too (the quiz game's and the engine's, where installed).
        launch { buildRoomDatabase(GameIntents.databaseClass(), "gidimosspdb") }
        launch { buildRoomDatabase(ProgramIntents.databaseClass(), "gidimoenginedb") }
      } catch (e: Exception) {
        Logger.logError("${AppConfig.appName()}.${javaClass.name}", "clearUserData:", e)
      }
    }
  }

  suspend fun confirmUserRegistration(phoneOrEmail: String): ConfirmUserResponse {
    return genericResponse("confirmUserRegistration") {
      apiService.confirmUserRegistration(phoneOrEmail).data!!
    }!!
  }

  private fun buildRoomDatabase(databaseClass: Class<out RoomDatabase>?, name: String) {
    // Returns without building anything when no database class is given. Otherwise destructive
    // migration lets the database open even under a schema mismatch, and then every table is
    // cleared.
    if (databaseClass == null) return
    Room.databaseBuilder(context, databaseClass, name)
      .fallbackToDestructiveMigration()
      .build()
      .clearAllTables()
  }

  suspend fun doesPhoneExist(phoneNumber: String): Boolean {
    return genericResponse("doesPhoneExist") {
      // True only when the body's code is 200. Any other code gives false, and thrown errors go
      // through genericResponse.
      apiService.checkPhoneNumber(phoneNumber).code == 200
    }!!
  }

  suspend fun fetchPhoneVerificationMethod(countryCode: Int): VerificationResponse {
    return genericResponse("fetchPhoneVerificationMethod") {
      apiService.fetchPhoneVerificationMethod(countryCode).data!!
    }!!
  }

  /** Keeps the tokens of a log-in or sign-up answer for the requests that follow and the next start. */
  private fun saveTokens(data: LoginResponse): LoginResponse {
    // Both tokens are saved before the answer is used, so getAccessToken already returns the new
    // token when the user is stored.
    pref.saveAccessToken(data.token)
    pref.saveRefreshToken(data.refreshToken)
    return data
  }

  /**
   * Sign up later: an anonymous account from the device's details; its tokens are kept and the
   * socket connects once both are saved.
   */
  suspend fun signUpLater() {
    withContext(Dispatchers.IO) {
      // The platform field is fixed to "Android" and the sixth field is sent empty.
      val request = AnonymousLoginRequest(
        deviceInfoProvider.deviceId, deviceInfoProvider.language, deviceInfoProvider.deviceName, apiLevelInfo, "Android", "", versionName
      )
      // A missing data field throws here, and the exception leaves signUpLater unwrapped, with no
      // tokens saved.
      val auth = apiService.logInAnonymous(request).data!!
      pref.saveRefreshToken(auth.refreshToken)
      pref.saveAccessToken(auth.accessToken)
      socketManager.getBattleSocket().connect()
    }
  }

  /** The user a log-in or sign-up answer describes; what the answer leaves empty comes from the request. */
  private fun toUserEntity(data: LoginResponse, email: String, password: String, countryCode: String) = User(
    data.id, data.chatId, data.emailVerified, data.firstName, data.lastName, data.phoneNumVerified,
    data.profilePicture, data.userId, data.phoneNumber, data.email.ifEmpty { email }, data.authProvider,
    data.token, data.countryCode.ifEmpty { countryCode }
  )

  private fun throwIfNotSuccessful(response: Response<*>) {
    // The raw response is wrapped so subscribers can read its status code and error body from the
    // HttpException.
    if (!response.isSuccessful) throw HttpException(response)
  }

  /** The signed-in user, as the repositories that build per-user requests read it. */
  fun getUser(): Single<User> = getUserObservable()

  /** The signed-in user's id; empty when nobody is signed in. */
  fun getUserId(): String = pref.sessionUserId

  // The names other repositories and screens give the signed-in user's data.
  fun getLiveDataUser(): LiveData<User> = getUserLiveData()

  /**
   * The JvmName annotations give these getters distinct JVM names. Without them, userLiveData,
   * userId and accessToken would compile to the same signatures as getUserLiveData, getUserId and
   * getAccessToken.
   */
  val userLiveData: LiveData<User>
    @JvmName("userLiveDataValue") get() = getUserLiveData()

  val userId: String
    @JvmName("currentUserId") get() = getUserId()

  /** The access token the learning endpoints take, under the names their repositories give it. */
  val accessToken: String
    @JvmName("currentAccessToken") get() = getAccessToken()

  /**
   * Returns the same token as the accessToken property and getAccessToken.
   */
  fun accessToken(): String = getAccessToken()

  val userToken: String
    @JvmName("currentUserToken") get() = getAccessToken()

  /** Signs the stored user in to chat again, for a chat client that has lost its user. */
  fun resetSession() {
    // The read already runs on io through getUserObservable, and a read failure is only logged.
    // setQiscusUser runs with its no-op callbacks, so a chat sign-in error is not reported.
    getUserObservable().subscribe(
      { setQiscusUser(it) },
      { Logger.logError("${AppConfig.appName()}.${javaClass.name}", "resetSession:", it) }
    )
  }
}
