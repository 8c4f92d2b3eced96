/*
 * Bridges AccountManager to the sign-in screens. EvsariaAccountAuthenticator launches it with
 * extras; onCreate starts AuthActivity in sign-up mode when adding an account, otherwise in log-in
 * mode, passing every extra along. When AuthActivity returns RESULT_OK with data, finishAuth reads
 * the account name, type, token and user id from that intent, creates or updates the system
 * account, and hands the extras back to AccountManager before closing. Any other result for the
 * request closes the activity with no authenticator result set, which AccountAuthenticatorActivity
 * reports to the caller as cancelled.
 */
package com.evsaria.auth.authenticator

import android.accounts.Account
import android.accounts.AccountAuthenticatorActivity
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import com.evsaria.R
import com.evsaria.auth.AuthActivity
import com.evsaria.util.Logger

class AuthenticatorActivity : AccountAuthenticatorActivity() {
    private val tag = "Authenticator"
    /**
     * Set in onCreate; the calls use ?. so nothing is stored if it is still null.
     */
    private var accountManager: AccountManager? = null
    /**
     * Taken from the launching intent; chooses sign-up versus log-in and which branch finishAuth
     * takes.
     */
    private var isAddingAccount = false

    private fun finishAuth(intent: Intent) {
        Logger.instance.logVerbose(tag, "finishAuth")
        val accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        val accountType = intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE)
        // Android's Account constructor throws IllegalArgumentException if name or type is empty,
        // so AuthActivity's result must carry both.
        val account = Account(accountName, accountType)
        val authToken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN)
        val userId = intent.getStringExtra(KEY_USERID)

        if (isAddingAccount) {
            Logger.instance.logVerbose(tag, "finishAuth > addAccountExplicitly")
            val authData = Bundle()
            authData.putString(KEY_USERID, userId)

            // use the account entered to create a new system account. Also save the
            // userId
            accountManager?.addAccountExplicitly(account, "", authData)
            // initialize the auth data
            accountManager?.setAuthToken(account, "evsaria user", authToken)
        } else {
            Logger.instance.logVerbose(tag, "finishAuth > setPassword")
            // clear the stored password
            accountManager?.setPassword(account, null)
            // update the new auth data
            accountManager?.setAuthToken(account, "evsaria user", authToken)
        }
        // Must come before finish(): AccountAuthenticatorActivity's finish sends these extras to
        // the stored response, and with no result set it reports cancellation.
        setAccountAuthenticatorResult(intent.extras)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.instance.logVerbose(
            tag,
            "AuthenticatorActivity onActivityResult requestCode: $requestCode resultCode: $resultCode"
        )
        // Cancelled or foreign results fall through to the default handling; a cancelled auth
        // result also closes this activity.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            finishAuth(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Only this activity's own request closes it; other request codes leave it open.
            if (requestCode == REQUEST_CODE) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticator)
        accountManager = AccountManager.get(baseContext)
        Logger.instance.logVerbose(tag, "AuthenticatorActivity onCreate")
        intent.getStringExtra(getAccountNameKey())
        // False unless the launcher set it, which only addAccount does; getAuthToken's re-login
        // intent leaves it false.
        isAddingAccount = intent.getBooleanExtra(KEY_IS_ADDING_ACCOUNT, false)
        if (isAddingAccount) {
            val term = AuthActivity.createIntent(this, AuthActivity.AuthExtra.OPEN_SIGN_UP).apply {
                // The !! requires the launching intent to carry extras; forwarding them copies the
                // account type, auth type and response into AuthActivity's intent.
                putExtras(intent.extras!!)
            }
            startActivityForResult(
                term,
                REQUEST_CODE
            )
        } else {
            startActivityForResult(
                AuthActivity.createIntent(this, AuthActivity.AuthExtra.OPEN_LOG_IN).apply {
                    putExtras(intent.extras!!)
                },
                REQUEST_CODE
            )
        }
    }

    companion object {
        private val KEY_ACCOUNT_NAME = "ACCOUNT_NAME"
        private val KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        private val KEY_AUTH_TYPE = "AUTH_TYPE"
        private val KEY_USERID = "USERID"
        private val KEY_IS_AUTHENTICATOR = "IS_AUTHENTICATOR"
        private val KEY_IS_ADDING_ACCOUNT = "IS_ADDING_ACCOUNT"
        /**
         * Matched in onActivityResult to recognise the AuthActivity result.
         */
        private const val REQUEST_CODE = 5
        /**
         * These getters expose the private key strings so the authenticator can fill in this
         * activity's extras.
         */
        fun getAccountNameKey(): String {
            return KEY_ACCOUNT_NAME
        }

        fun getAccountTypeKey(): String {
            return KEY_ACCOUNT_TYPE
        }

        fun getAuthTypeKey(): String {
            return KEY_AUTH_TYPE
        }

        fun getUserIdKey(): String {
            return KEY_USERID
        }

        fun getIsAddingAccountKey(): String {
            return KEY_IS_ADDING_ACCOUNT
        }

        fun getIsAuthenticatorKey(): String {
            return KEY_IS_AUTHENTICATOR
        }
    }
}
