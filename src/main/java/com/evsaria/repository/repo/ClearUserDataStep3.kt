/*
 * Clears the database given by ProgramIntents' database class under a fixed name.
 */
package com.evsaria.repository.repo

import navigation.ProgramIntents

class ClearUserDataStep3(private val repository: AuthRepository) {
    suspend fun run() {
        repository.clearDatabase(ProgramIntents.databaseClass(), "gidimoenginedb")
    }
}
