package com.evsaria.repository.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.room.Room
import androidx.room.RoomDatabase
import api.FirebasePhoneRequest
import auth.LoginRequest
import api.OtpRequest
import app.auth.PhoneVerificationRequest
import app.auth.PhoneVerificationResponse
import api.PhoneVerificationSent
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
import com.evsaria.util.toUserEntity
import com.qiscus.sdk.chat.core.QiscusCore
import app.logging2.AppConfig
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.User
import org.koin.core.inject
import retrofit2.HttpException
import retrofit2.Response
import rx.SchedulerProvider

class AuthRepository(
  private val context: Context,
  private val apiService: AuthApiService,
  private val authDao: DataStore,
  private val provider: SchedulerProvider,
  private val pref: SharedPref,
  private val responseHandler: ResponseHandler
) : BaseRepository() {

  private val utils: DeviceInfoProvider by inject()
  private val database: ApplicationDatabase by inject()
  private val userDbLazy: SharedPref by inject()
  private val socketLazy: SocketManager by inject()

  /**
   * Get an observable of the user database record
   */
  fun getUserLiveData(): LiveData<User> {
    return Transformations.map(authDao.observeLatest()) { user ->
      user ?: pref.getUser()
    }
  }

  fun getUserObservable(): Single<User> {
    return Single.fromCallable { getUserFromDb() }
      .subscribeOn(provider.io())
  }

  fun getUserFromDb(): User = runBlocking(Dispatchers.IO) {
    authDao.load() ?: pref.getUser()
  }

  fun getAccessToken(): String = pref.getAccessToken()

  /**
   * Log user with email or password
   */
  @Throws(Exception::class)
  suspend fun logIn(req: LoginRequest): User {
    return try {
      withContext(Dispatchers.IO) {
        val user =
          toUserEntity(
            apiService.logIn(req).data!!,
            req.email ?: "",
            req.password ?: "",
            req.countryCode ?: ""
          )
        launch { saveUser(user) }
        launch { logInOrRegister(user) }
        userDbLazy.setHasSyncedContact(hasSynced = false)
        user
      }
    } catch (e: Exception) {
      throw Exception(responseHandler.getErrorMessage(e), e)
    }
  }

  suspend fun logInAnonymous(
    isUpdateCall: Boolean = false
  ) {
    return genericResponse(
      "logInAnonymous",
      onError = { if (!isUpdateCall) authDao.clear() }
    ) {
      val user = getUserFromDb()
      if (isUpdateCall) saveUser(user)
      logInOrRegister(user)
    }
  }

  fun setQiscusUser(
    user: User = getUserObservable().blockingGet(),
    onSuccess: (QiscusAccount?) -> Unit = {},
    onError: (Throwable?) -> Unit = {}
  ) {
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
        apiService.pushFirebaseId(getAccessToken(), req)
        pref.setNotificationId(req.firebaseId ?: "")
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
      val message = apiService.resetPassword(email, locale).message
      message ?: context.getString(R.string.successful)
    }
  }

  fun saveUser(user: User) {
    authDao.clear()
    authDao.insert(user)
    pref.saveUser(user)
  }

  suspend fun sendEmailVerificationCode() {
    return genericResponse("sendEmailVerificationCode") {
      apiService.sendEmailVerificationCode(getAccessToken())
    }
  }

  suspend fun sendOtpForVerification(request: OtpRequest): PhoneVerificationResponse {
    return genericResponse("sendOtpForVerification") {
      apiService.sendOtpForVerification(request).data!!
    }
  }

  suspend fun sendPhoneForVerification(request: PhoneVerificationRequest): PhoneVerificationSent {
    return genericResponse("sendPhoneForVerification") {
      apiService.sendPhoneForVerification(request).data!!
    }
  }

  fun sendPhoneForVerificationFirebase(req: FirebasePhoneRequest): Single<PhoneVerificationResponse> {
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
    return try {
      withContext(Dispatchers.IO) {
        val user =
          toUserEntity(
            apiService.signUp(req).data!!,
            req.email ?: "",
            req.password ?: "",
            req.countryCode ?: ""
          )
        launch { saveUser(user) }
        launch { logInOrRegister(user) }
        userDbLazy.setHasSyncedContact(hasSynced = false)
        user
      }
    } catch (e: Exception) {
      throw Exception(responseHandler.getErrorMessage(e), e)
    }
  }

  suspend fun clearUserData() {
    withContext(Dispatchers.IO) {
      try {
        launch { database.clearAllTables() }
        launch { authDao.clear() }
        launch { socketLazy.disconnect() }
      } catch (e: Exception) {
        Logger.logError("${AppConfig.appName()}.${javaClass.name}", "clearUserData:", e)
      }
    }
  }

  suspend fun confirmUserRegistration(phoneOrEmail: String): ConfirmUserResponse {
    return genericResponse("confirmUserRegistration") {
      apiService.confirmUserRegistration(phoneOrEmail).data!!
    }
  }

  private fun buildRoomDatabase(databaseClass: Class<out RoomDatabase>?, name: String) {
    if (databaseClass == null) return
    Room.databaseBuilder(context, databaseClass, name)
      .fallbackToDestructiveMigration()
      .build()
      .clearAllTables()
  }

  suspend fun doesPhoneExist(phoneNumber: String): Boolean {
    return genericResponse("doesPhoneExist") {
      apiService.checkPhoneNumber(phoneNumber).code == 200
    }
  }

  suspend fun fetchPhoneVerificationMethod(countryCode: Int): VerificationResponse {
    return genericResponse("fetchPhoneVerificationMethod") {
      apiService.fetchPhoneVerificationMethod(countryCode).data!!
    }
  }

  private fun throwIfNotSuccessful(response: Response<*>) {
    if (!response.isSuccessful) throw HttpException(response)
  }
}
