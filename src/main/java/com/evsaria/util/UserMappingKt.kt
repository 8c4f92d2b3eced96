/*
 * Builds a User from an auth Answer plus a separately supplied email, phone number and auth
 * provider. Blocked is the inverse of active, and a missing nickname becomes an empty string.
 */
package com.evsaria.util

import app.auth.Answer
import user.User

fun Answer.toUserEntity(email: String, phoneNumber: String, authProvider: String): User {
    return User(
        authId = this.name,
        blocked = !this.active,
        firstName = this.firstName,
        lastName = this.lastName,
        emailVerified = this.emailVerified,
        country = this.country,
        city = this.city,
        phoneNumber = phoneNumber,
        email = email,
        authProvider = authProvider,
        avatarUrl = this.avatarUrl,
        nickname = this.nickname ?: ""
    )
}
