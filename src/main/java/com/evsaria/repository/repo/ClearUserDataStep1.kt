/*
 * Clears the repository's database as one step of clearing user data.
 */
package com.evsaria.repository.repo

class ClearUserDataStep1(private val repository: AuthRepository) {
    suspend fun run() {
        repository.database.clear()
    }
}
