/*
 * Hands the user to setQiscusUser first, then sends their email, password, name and token to the
 * log-in-or-register endpoint and returns the raw response.
 */
package com.evsaria.repository.repo

import com.evsaria.core.model.ApiResponse
import app.auth.LoginRequest
import user.User

class LogInOrRegisterRequest(private val user: User, private val repository: AuthRepository) {
    suspend fun run(): ApiResponse<Any> {
        val loginRequest = LoginRequest(user.email, user.password, user.name, user.token)
        repository.setQiscusUser(user)
        return repository.apiService.logInOrRegister(user.email, loginRequest)
    }
}
