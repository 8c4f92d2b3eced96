/*
 * Gets an intent for a fixed class name from the loader, or null, and sets it to start in a new,
 * cleared task.
 */
package app.auth2

import android.content.Intent
import app.loader.loadIntentIfClassExists

object AuthIntentProvider {
    fun createAuthIntent(): Intent? = "com.evsaria.auth.AuthActivity".loadIntentIfClassExists()?.apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
