/*
 * Saves the given user through the repository as one log-in step.
 */
package com.evsaria.repository.repo

import user.User

class LogInStep1(private val repository: AuthRepository, private val user: User) {
    suspend fun run() {
        repository.saveUser(user)
    }
}
