/*
 * Runs the repository's log-in-or-register call for the given user as a log-in step.
 */
package com.evsaria.repository.repo

import user.User

class LogInStep2(private val repository: AuthRepository, private val user: User) {
    suspend fun run() {
        repository.logInOrRegister(user)
    }
}
