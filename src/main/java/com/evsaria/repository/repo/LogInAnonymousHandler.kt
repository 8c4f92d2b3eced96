package com.evsaria.repository.repo

import com.evsaria.core.util.ApiException
import app.logging2.HttpStatus

class LogInAnonymousHandler(private val isNewAnonymous: Boolean, private val repository: AuthRepository) {
    // On this error code, retry the anonymous login once as a new anonymous user
    suspend operator fun invoke(e: ApiException) {
        // Only a bad request triggers a retry; every other code is ignored.
        when(e.code){
            HttpStatus.getBadRequest() -> {
                // The retry passes true, so its own failure is not retried again.
                if(!isNewAnonymous) {
                    repository.logInAnonymous(true)
                }
            }
        }
    }
}
