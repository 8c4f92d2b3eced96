package com.evsaria.auth

import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evsaria.R
import com.evsaria.auth.authenticator.AuthenticatorActivity
import com.evsaria.auth.authenticator.AuthenticatorService
import com.evsaria.auth.fragment.LogInWithEmailFragment
import com.evsaria.standin.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.evsaria.home.allFragments
import com.evsaria.home.Screens
import com.evsaria.home.tap
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An "add account" in the Android account settings. The system binds the app's
 * authenticator service and asks it to add an account; its intent leads through the auth screen,
 * where the user logs in, and the account is added with the server's token.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {

    private lateinit var backend: BackendStandIn
    private val screens = Screens()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("evsaria.api.url", backend.url)
        backend.state.addUser("ada@example.com", "secret1", firstName = "Ada", lastName = "Lovelace")
        // the account settings may call authenticators
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER")
    }

    @After
    fun tearDown() {
        screens.end()
        backend.shutdown()
        System.clearProperty("evsaria.api.url")
    }

    @Test
    fun addAccountLogsInAndStoresTheAccountWithItsToken() {
        val accountType = app.getString(R.string.authenticator_account_type)
        val (authenticator, toAuth, auth) = addAccount {}

        // the sign-up screen's "log in", then the log-in form
        tap(auth.findViewById(R.id.log_in_button))
        shadowOf(Looper.getMainLooper()).idle()
        val form = allFragments(auth.supportFragmentManager).first { it is LogInWithEmailFragment }.requireView()
        form.findViewById<EditText>(R.id.email_TextInputEditText).setText("ada@example.com")
        form.findViewById<EditText>(R.id.password_TextInputEditText).setText("secret1")
        tap(form.findViewById(R.id.log_in_Button))
        val result = resultOf(auth)
        shadowOf(authenticator).receiveResult(toAuth, Activity.RESULT_OK, result)

        val accounts = AccountManager.get(app).getAccountsByType(accountType)
        assertEquals(listOf("ada@example.com"), accounts.map { it.name })
        val token = AccountManager.get(app).peekAuthToken(accounts[0], "evsaria user")
        assertEquals(backend.state.userByLogin("ada@example.com")!!.userId, backend.state.tokens[token]?.userId)
    }

    /** The user backs out of the auth screen: the authenticator closes and the account request is cancelled, no account added. */
    @Test
    fun backingOutOfTheAuthScreenCancelsTheAddAccount() {
        val accountType = app.getString(R.string.authenticator_account_type)
        var error: Int? = null
        val (authenticator, toAuth, auth) = addAccount { error = it }

        // back, and back again to leave
        auth.onBackPressed()
        auth.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.isFinishing)
        shadowOf(authenticator).receiveResult(toAuth, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)

        assertTrue(authenticator.isFinishing)
        assertEquals(AccountManager.ERROR_CODE_CANCELED, error)
        assertEquals(0, AccountManager.get(app).getAccountsByType(accountType).size)
    }

    /**
     * Asks the authenticator to add an account, as the system's account settings do, and opens the
     * screens it starts: the authenticator, and the auth screen it starts for its result (with that intent).
     */
    private fun addAccount(onError: (Int) -> Unit): Triple<AuthenticatorActivity, Intent, AuthActivity> {
        val bind = Intent("android.accounts.AccountAuthenticator").setClass(app, AuthenticatorService::class.java)
        val binder = Robolectric.buildService(AuthenticatorService::class.java, bind).create().get().onBind(bind)
        var reply: Bundle? = null
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { reply = value }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String?) = onError(errorCode)
        }, app.getString(R.string.authenticator_account_type), "evsaria user", null, Bundle())

        @Suppress("DEPRECATION")
        val toAuthenticator = reply!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        val authenticator = screens.open(AuthenticatorActivity::class.java, toAuthenticator)
        val toAuth = shadowOf(authenticator).nextStartedActivityForResult.intent
        val auth = screens.open(AuthActivity::class.java, toAuth)
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(authenticator, toAuth, auth)
    }

    /** Waits until the auth screen finishes with its result for the authenticator. */
    private fun resultOf(auth: FragmentActivity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (auth.isFinishing) return shadowOf(auth).resultIntent
            Thread.sleep(100)
        }
        throw AssertionError("the auth screen did not finish")
    }
}
