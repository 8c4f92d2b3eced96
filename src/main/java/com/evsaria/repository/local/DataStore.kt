package com.evsaria.repository.local

import androidx.lifecycle.LiveData
import user.User

/**
 * Datastore contract
 * Add methods accordingly to incorporate any other view to the datastore
 */
interface DataStore {

    /**
     * Emits again each time the stored user changes.
     */
    fun observeLatest(): LiveData<User>

    suspend fun load(): User

    fun insert(user: User)

    /**
     * Removes the stored user; later reads see none.
     */
    fun clear()
}
