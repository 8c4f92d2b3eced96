/*
 * Holds what the log-in and sign-up screens share: the form, its error map, loading and message
 * state, and the request calls. A submit validates through isFormValid, and only a valid form goes
 * on to logIn or signUp. Those requests and the Google and Facebook callbacks run through
 * launchRequest. A failure goes to onRequestFailed, which ends loading and posts a message. A
 * log-in publishes its User on userLiveData, while a sign-up calls the onSignUpSuccess and
 * navigateAfterSignUp hooks instead.
 */
package com.evsaria.auth.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.RegisterRequest
import auth.LoginRequest
import com.evsaria.R
import com.evsaria.component.phoneverification.util.PhoneNumberService
import com.evsaria.core.util.BaseViewModel
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.util.SharedPref
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import user.User
import org.koin.core.inject

/**
 * Base of the log-in and sign-up view models: the form and its errors, loading and messages, and
 * the log-in, sign-up, Google and Facebook requests whose user the auth fragment routes home.
 */
abstract class AbstractAuthFragmentViewModel<FormField : Enum<FormField>, Form : FormValidator<FormField>>(
    private val formType: FormType = FormType.LOG_IN
) : BaseViewModel() {

    enum class FormType { LOG_IN, SIGN_UP }

    protected val authRepository: AuthRepository by inject()
    protected val sharedPref: SharedPref by inject()
    /**
     * loginConfig, pUtil and phoneNumberUtil only return the injected instances under other names;
     * no second instance is created.
     */
    protected val loginConfig: SharedPref get() = sharedPref
    protected val firebaseAnalytics: FirebaseAnalytics by inject()
    protected val phoneUtil: PhoneNumberService by inject()
    protected val pUtil: PhoneNumberService get() = phoneUtil
    protected val phoneNumberUtil: PhoneNumberService get() = phoneUtil
    val googleSignInClient: GoogleSignInClient by inject()

    /**
     * Each subclass supplies its own form; validate() must return one entry per field, null
     * meaning valid.
     */
    abstract val form: Form

    protected val loadingState = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    protected val messageLiveData = MutableLiveData<String>()
    val toastMessageLiveData: LiveData<String> = messageLiveData

    /**
     * Stays null until the first validation; both updateForm and notifyFieldChanged do nothing
     * until then.
     */
    private val mutableFormErrors = MutableLiveData<HashMap<FormField, String?>>()
    val formErrorsLiveData: LiveData<HashMap<FormField, String?>> = mutableFormErrors
    val formErrors: LiveData<HashMap<FormField, String?>> get() = formErrorsLiveData

    /**
     * Set only by the log-in paths; signUp never writes it.
     */
    private val user = MutableLiveData<User>()
    val userLiveData: LiveData<User> = user

    /**
     * Fires an event that carries no value; observers react to each new value, not to its
     * contents.
     */
    private val countryDialog = MutableLiveData<Unit>()
    val countryDialogLiveData: LiveData<Unit> = countryDialog

    val facebookPermissions = listOf("email", "public_profile")

    /**
     * The screen must hand its activity result to this manager so that facebookCallback is called.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /** Facebook's answer to LoginManager.logInWithReadPermissions: its token logs the user in. */
    val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // Facebook gives no e-mail here, so the empty string becomes a null e-mail in the
            // log-in request.
            socialLogIn("Facebook", result.accessToken.token, "")
        }

        override fun onCancel() {
            // A cancel only stops the loading state and shows no message.
            setLoading(false)
        }

        override fun onError(error: FacebookException) {
            setLoading(false)
            messageLiveData.value = error.message ?: getString(R.string.request_failed)
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * Validates the form and shows its errors; an invalid form also ends the loading the submit
     * started.
     */
    protected fun isFormValid(): Boolean {
        val errors = form.validate()
        mutableFormErrors.value = errors
        // all() is true on an empty map, so a form with no fields always passes.
        val valid = errors.values.all { it == null }
        if (!valid) setLoading(false)
        return valid
    }

    protected fun isValid(): Boolean = isFormValid()

    /** Shows the current errors again after a field outside the text fields changed. */
    protected fun updateForm() {
        // Re-validates only when errors are already shown, so fields are not marked before the
        // user's first submit.
        mutableFormErrors.value?.let { mutableFormErrors.value = form.validate() }
    }

    /** A field that changed loses the error it showed; the others keep theirs. */
    protected fun notifyFieldChanged(formField: FormField, sequence: CharSequence?) {
        val errors = mutableFormErrors.value ?: return
        // The map is copied before the change so that observers receive a new value. For example,
        // with {EMAIL: "bad", PHONE: null}, an EMAIL edit publishes {EMAIL: null, PHONE: null}. A
        // PHONE edit changes nothing, because PHONE has no error.
        if (errors[formField] != null) mutableFormErrors.value = HashMap(errors).apply { put(formField, null) }
    }

    /**
     * Both entry points clear the edited field's error; subclasses may override them to also store
     * the text in the form.
     */
    open fun onFormFieldChanged(formField: FormField, text: CharSequence?) = notifyFieldChanged(formField, text)

    open fun onFieldChanged(formField: FormField, sequence: CharSequence?) = notifyFieldChanged(formField, sequence)

    fun updateLocale(locale: Locale) {
        // Re-runs validation so that errors already shown are rebuilt; the locale argument is not
        // read here.
        updateForm()
    }

    fun showCountryDialog() {
        countryDialog.value = Unit
    }

    /** Logs in with the e-mail or the phone number (the other one empty) and the password. */
    protected fun logIn(email: String, phone: String, password: String, authProvider: String = if (email.isEmpty()) "Phone" else "Email") {
        // Failures go to onRequestFailed. With email "" and phone "5550100", the request carries a
        // null e-mail and that phone number, and the provider defaults to "Phone".
        launchRequest("logIn", fail = ::onRequestFailed, showLoading = false, showError = false) {
            // Publishing the user lets the observing fragment route the user onward.
            user.value = authRepository.logIn(
                LoginRequest(
                    email = email.ifEmpty { null },
                    phoneNumber = phone.ifEmpty { null },
                    password = password,
                    authProvider = authProvider
                )
            )
        }
    }

    protected fun login(email: String, phone: String, password: String, type: String) =
        logIn(email, phone, password, type)

    /** Creates the account and then goes on where the screen sends a new user. */
    protected fun signUp(
        lastName: String,
        email: String,
        countryCode: String,
        phoneNumber: String,
        password: String,
        firstName: String = "",
        birthDate: String = "",
        nickname: String = "",
        authProvider: String = if (email.isEmpty()) "Phone" else "Email"
    ) {
        // If the repository call throws, the steps after it are skipped and onRequestFailed runs
        // instead.
        launchRequest("signUp", fail = ::onRequestFailed, showLoading = false, showError = false) {
            authRepository.signUp(
                RegisterRequest(
                    authProvider = authProvider,
                    countryCode = countryCode,
                    dob = birthDate,
                    email = email,
                    firstName = firstName.ifEmpty { nickname },
                    lastName = lastName,
                    password = password,
                    phoneNumber = phoneNumber
                )
            )
            // The flag is stored before the hooks run, so anything they open already sees the user
            // as signed up. onSignUpSuccess always runs before navigateAfterSignUp.
            sharedPref.hasSignedUp = true
            setLoading(false)
            onSignUpSuccess()
            navigateAfterSignUp()
        }
    }

    /** Google's sign-in screen answered: its account's token logs the user in. */
    fun handleGoogleSignInResult(data: Intent?, resultCode: Int) {
        try {
            // Reading result throws if the sign-in task failed; the catch below turns that into
            // the generic failure message.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).result
            if (account == null) {
                setLoading(false)
                return
            }
            // A missing ID token or e-mail becomes "", and socialLogIn then sends the e-mail as
            // null.
            socialLogIn("Google", account.idToken ?: "", account.email ?: "")
        } catch (e: Exception) {
            setLoading(false)
            messageLiveData.value = getString(R.string.request_failed)
        }
    }

    private fun socialLogIn(provider: String, token: String, email: String) {
        // Google and Facebook both log in through the same endpoint; they differ only in the
        // provider name and the token.
        launchRequest("socialLogIn", fail = ::onRequestFailed, showLoading = false, showError = false) {
            user.value = authRepository.logIn(
                LoginRequest(email = email.ifEmpty { null }, authProvider = provider, accessToken = token)
            )
        }
    }

    private fun onRequestFailed(e: Exception) {
        setLoading(false)
        // Shows the exception's own message when it has one, otherwise the generic request-failed
        // text.
        messageLiveData.value = e.message ?: getString(R.string.request_failed)
    }

    /**
     * Unlike onRequestFailed, this and onResultInvalid leave the loading state as it is.
     */
    protected fun onResultFailed() {
        messageLiveData.value = getString(R.string.request_failed)
    }

    protected fun onResultInvalid() {
        messageLiveData.value = getString(R.string.phone_number_is_invalid)
    }

    /**
     * Both hooks do nothing here; a subclass overrides them to act after a successful sign-up.
     */
    protected open fun onSignUpSuccess() {}

    protected open fun navigateAfterSignUp() {}

    /**
     * Both delegate to BaseViewModel, so a subclass can navigate or close the screen without
     * touching the activity.
     */
    protected fun navigateWith(intent: (Context) -> Intent) = openIntent(intent)

    protected fun finishFlow() = finishScreen()
}
