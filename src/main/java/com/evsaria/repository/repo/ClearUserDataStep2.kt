/*
 * Clears the database given by GameIntents' database class under a fixed name.
 */
package com.evsaria.repository.repo

import navigation.GameIntents

class ClearUserDataStep2(private val repository: AuthRepository) {
    suspend fun run() {
        repository.clearDatabase(GameIntents.databaseClass()!!, "gidimosspdb")
    }
}
