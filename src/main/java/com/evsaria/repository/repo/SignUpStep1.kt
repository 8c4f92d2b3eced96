/*
 * Saves the given user through the repository as one sign-up step.
 */
package com.evsaria.repository.repo

import user.User

class SignUpStep1(private val repository: AuthRepository, private val user: User) {
    suspend fun run() {
        repository.saveUser(user)
    }
}
