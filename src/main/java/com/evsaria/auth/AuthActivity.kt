/*
 * Hosts the sign-in and sign-up screens in one fragment container and swaps fragments as its view
 * model asks. onCreate reads three things from the launching intent: the opening screen, an
 * authenticator flag and an optional Notification. It hands them to the view model, then observes
 * the view model's LiveData to replace fragments, show toasts, set a result, toggle loading,
 * update progress and finish. createIntent in the companion object writes the extras that onCreate
 * reads, so both must keep the same keys and formats.
 */
package com.evsaria.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.evsaria.R
import com.google.gson.Gson
import com.evsaria.auth.authenticator.AuthenticatorActivity
import com.evsaria.auth.fragment.CompleteSignUpFragment
import com.evsaria.auth.fragment.LogInFragment
import com.evsaria.auth.fragment.LogInWelcomeFacebookFragment
import com.evsaria.auth.fragment.LogInWelcomeFragment
import com.evsaria.auth.fragment.LogInWelcomeGoogleFragment
import com.evsaria.auth.fragment.SignUpFragment
import com.evsaria.auth.fragment.SignUpLaterWithPhoneFragment
import com.evsaria.auth.viewmodel.AuthActivityViewModel
import com.evsaria.core.util.extensions.toJson
import com.evsaria.notifications.data.entity.Notification
import com.evsaria.util.activity.SingleFragmentActivity
import com.evsaria.util.kotlinutils.showToast
import app.databinding2.FragmentContainerBindingBase
import extras.extraKeyPrefix
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.gson.reflect.TypeToken
import app.auth.SignUpRequest

class AuthActivity : SingleFragmentActivity() {

    override val viewModel: AuthActivityViewModel by viewModel()
    /**
     * Inflates activity_auth and sets it as the content view on first access; every later read
     * returns that same binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<FragmentContainerBindingBase>(this, R.layout.activity_auth)
    }

    /**
     * super is not called, so a back press never closes the activity by itself; the view model
     * decides and reports back through its LiveData.
     */
    override fun onBackPressed() {
        viewModel.handleBack()
    }

    override fun initFragment(): LogInFragment = LogInFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataJson = intent.getStringExtra(extraKey)
        // The elvis applies to the whole if expression. Both a missing extra and JSON that Gson
        // reads as null therefore fall back to INVALIDATE_USER_AND_OPEN_LOG_IN.
        val data = (if (dataJson == null) null else Gson().fromJson<AuthExtra>(dataJson, AuthExtraTypeToken().type))
            ?: AuthExtra.INVALIDATE_USER_AND_OPEN_LOG_IN
        // Missing extras give null, and null == true is false, so the flag defaults to false.
        val isAuthenticator =
            intent.extras?.getBoolean(AuthenticatorActivity.getIsAuthenticatorKey(), false) == true
        viewModel.setAuthenticatorFlow(isAuthenticator)
        viewModel.setNotification(intent?.getSerializableExtra(notificationKey) as? Notification)
        viewModel.setAuthExtra(data)

        // LiveData hands an observer its latest value once the activity is started, so values set
        // by the calls above still reach these observers.
        viewModel.dismiss.observe(this, ::finishActivity)
        viewModel.toast.observe(this) {
            showToast(it)
        }
        viewModel.startIntent.observe(this) { startActivity(it) }
        viewModel.authExtraLiveData.observe(this, ::showExtraFragment)

        viewModel.intentLiveData.observe(
            this,
            ::setResultWithIntent
        )
        viewModel.loading.observe(this, ::toggleLoading)
        binding.authView.setNavButtonClickListener { onBackPressed() }
        binding.authView.setLinkButtonClickListener { viewModel.fireFinish() }
        viewModel.getToastMessage().observe(this, ::setLinkButtonText)

        viewModel.getResultEvent().observe(this, ::openCompleteSignUp)

        viewModel.getWindowSize().observe(this, ::updateProgress)
        viewModel.getHomeEvent().observe(this, ::openLogInFragment)
    }

    private fun openLogInFragment(unit: Unit?) {
        replaceFragment(LogInFragment.newInstance())
    }

    private fun openCompleteSignUp(request: SignUpRequest?) {
        request ?: return
        replaceFragment(CompleteSignUpFragment.newInstance(request))
    }

    private fun updateProgress(progress: Pair<Int, Int>) {
        binding.authView.setProgressFromCounts(progress.first, progress.second)
    }

    private fun setLinkButtonText(text: String?) {
        binding.authView.setLinkButtonText(text)
    }

    private fun showExtraFragment(extra: AuthExtra) {
        val fragment = extra.getFragment()
        replaceFragment(fragment)
    }

    /**
     * Each listed value maps to its own fragment. Values not listed, such as OPEN_SIGNED_OUT or
     * OPEN_RESET_PASSWORD, fall to else and open the log-in screen.
     */
    private fun AuthExtra.getFragment(): Fragment = when (this) {
        AuthExtra.OPEN_LOG_IN -> LogInFragment.newInstance()
        AuthExtra.OPEN_WELCOME_EVSARIA -> LogInWelcomeFragment.newInstance()
        AuthExtra.OPEN_WELCOME_GOOGLE -> LogInWelcomeGoogleFragment.newInstance()
        AuthExtra.OPEN_WELCOME_FACEBOOK -> LogInWelcomeFacebookFragment.newInstance()
        AuthExtra.OPEN_SIGN_UP -> SignUpFragment.newInstance()
        AuthExtra.OPEN_SIGN_UP_LATER_WITH_PHONE -> SignUpLaterWithPhoneFragment.newInstance()
        AuthExtra.INVALIDATE_USER_AND_OPEN_LOG_IN -> {
            // The invalidation runs in the view model's scope and is not awaited, so the log-in
            // fragment is returned and shown while it may still be running.
            viewModel.viewModelScope.launch { viewModel.invalidateUserAccount() }
            LogInFragment.newInstance()
        }
        else -> LogInFragment.newInstance()
    }

    private fun setResultWithIntent(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
    }

    private fun toggleLoading(toggle: Boolean) {
        binding.loadingLayout.visibility = if (toggle) View.VISIBLE else View.GONE
    }

    /**
     * The Boolean is ignored, so any value posted to dismiss, false included, finishes the
     * activity.
     */
    private fun finishActivity(dismiss: Boolean) {
        finish()
    }

    override fun getFragmentContainerId(): Int =
        binding.fragmentContainer.id

    override fun getLayoutBinding(): FragmentContainerBindingBase = binding

    companion object AuthIntentFactory {
        // Intent extra keys, built from the shared key prefix and this class name
        private val extraKey = "${extraKeyPrefix()}.${javaClass.name}.EXTRA_DATA"
        /**
         * Here javaClass is the companion object's class, so both keys carry its name. The keys
         * match between createIntent and onCreate because both read these same vals.
         */
        private val notificationKey = "${extraKeyPrefix()}.${javaClass.name}.EXTRA_BUNDLE"

        fun createIntent(
            context: Context, extra: AuthExtra, notification: Notification? = null
        ): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                putExtra(notificationKey, notification)
                // onCreate parses this string back with Gson and AuthExtraTypeToken, so toJson
                // must produce JSON that Gson reads as an AuthExtra.
                putExtra(extraKey, extra.toJson())
            }
        }
    }

    enum class AuthExtra {
        OPEN_LOG_IN,
        OPEN_SIGNED_OUT,
        OPEN_WELCOME_EVSARIA,
        OPEN_WELCOME_GOOGLE,
        OPEN_WELCOME_FACEBOOK,
        OPEN_SIGN_UP,
        OPEN_SIGN_UP_LATER_WITH_PHONE,
        OPEN_RESET_PASSWORD,
        OPEN_TERMS_AND_CONDITIONS,
        OPEN_HAS_SIGNED_IN_EVSARIA,
        OPEN_HAS_SIGNED_IN_GOOGLE,
        OPEN_HAS_SIGNED_IN_FACEBOOK,
        INVALIDATE_USER_AND_OPEN_LOG_IN
    }

    /**
     * Subclassing TypeToken keeps the generic type AuthExtra? available at run time for Gson's
     * fromJson.
     */
    class AuthExtraTypeToken : TypeToken<AuthExtra?>()

    /**
     * Runs when the activity comes back after being stopped, not on first start, so the view model
     * refreshes only on return.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refresh()
    }

}
