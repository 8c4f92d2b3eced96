/*
 * Answers AccountManager requests for this account type. addAccount and a missing token both reply
 * with an intent for AuthenticatorActivity, which the AccountManager caller launches to show the
 * sign-in screens; the activity later reports through the AccountAuthenticatorResponse carried in
 * that intent. A stored token is returned directly from getAuthToken without any UI.
 */
package com.evsaria.auth.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.evsaria.util.Logger

/**
 * Only the "evsaria user" token type is supported; confirm, edit, update and label calls return
 * null.
 */
class EvsariaAccountAuthenticator(
    private val context: Context
) : AbstractAccountAuthenticator(context) {
    private val tag = "Authenticator"
    /**
     * Returns no account yet, only a KEY_INTENT; IS_ADDING_ACCOUNT set to true makes the activity
     * open sign-up and later call addAccountExplicitly.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        Logger.instance.logVerbose(tag, "addAccount")
        val intent = Intent(context, AuthenticatorActivity::class.java)
        intent.putExtra(AuthenticatorActivity.getAccountTypeKey(), accountType)
        intent.putExtra(AuthenticatorActivity.getAuthTypeKey(), authTokenType)
        intent.putExtra(AuthenticatorActivity.getIsAddingAccountKey(), true)
        intent.putExtra(AuthenticatorActivity.getIsAuthenticatorKey(), true)
        // Passing the response lets AuthenticatorActivity deliver the final result back to the
        // caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        val reply = Bundle()
        reply.putParcelable(AccountManager.KEY_INTENT, intent)
        return reply
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle
    ): Bundle? {
        return null
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle? {
        return null
    }

    /**
     * Always returns a bundle holding exactly one outcome: an error message, a stored token, or an
     * intent to sign in again.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle = Bundle().apply {
        Logger.instance.logVerbose(tag, "getAuthToken")
        // for this app, we support only one auth token type
        if ("evsaria user" != authTokenType) {
            putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType")
        } else {
            // see if an auth token is already stored on the device
            val accountManager = AccountManager.get(context)
            // peekAuthToken reads the cached token only, so this never contacts a server.
            val authToken = accountManager.peekAuthToken(account, authTokenType)
            Logger.instance.logVerbose(
                tag,
                " peekAuthToken returned - " + if (TextUtils.isEmpty(authToken)) "none" else "a token"
            )
            // Null and empty tokens both count as missing and fall to the re-login branch.
            if (!TextUtils.isEmpty(authToken)) {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, authToken)
            } else {
                // if not, let the user sign in again
                val intent = Intent(context, AuthenticatorActivity::class.java)
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                intent.putExtra(AuthenticatorActivity.getAccountTypeKey(), account.type)
                intent.putExtra(AuthenticatorActivity.getAccountNameKey(), account.name)
                intent.putExtra(AuthenticatorActivity.getAuthTypeKey(), authTokenType)
                intent.putExtra(AuthenticatorActivity.getIsAuthenticatorKey(), true)
                putParcelable(AccountManager.KEY_INTENT, intent)
            }
        }
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        return null
    }

    /**
     * Reports every requested feature as unsupported, whatever the account.
     */
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>
    ): Bundle = Bundle().apply {
        putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
    }
}
