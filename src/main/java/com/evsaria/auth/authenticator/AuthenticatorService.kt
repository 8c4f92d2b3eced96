/*
 * Exposes EvsariaAccountAuthenticator to the system account manager: onCreate builds the
 * authenticator and onBind returns its binder.
 */
package com.evsaria.auth.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

class AuthenticatorService : Service() {
    private val tag = "Authenticator"
    private var authenticator: EvsariaAccountAuthenticator? = null
    override fun onBind(intent: Intent): IBinder {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            StringBuilder().append("getBinder()...  returning the AuthenticatorService binder for intent ")
                .append(intent)
        }
        // Relies on onCreate having run before onBind, which the service lifecycle guarantees, so
        // the !! does not throw.
        return authenticator!!.iBinder
    }

    override fun onCreate() {
        authenticator = EvsariaAccountAuthenticator(this)
    }

    override fun onDestroy() {}
}
