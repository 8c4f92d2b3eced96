// Stands in for firebase-auth's FirebaseUser (not served): a signed-in phone user; getIdToken issues a
// token naming the user, refreshed when asked to force it.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?) {

    private var idToken: String? = null

    @Synchronized
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val token = idToken.takeUnless { forceRefresh } ?: "$uid.${UUID.randomUUID()}".also { idToken = it }
        return Tasks.forResult(GetTokenResult(token))
    }
}
