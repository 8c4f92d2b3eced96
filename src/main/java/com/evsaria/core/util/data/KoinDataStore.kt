/*
 * Exposes DataStore's insert, bulk insert and save steps as overridable item hooks, adding Koin
 * component access.
 */
package com.evsaria.core.util.data

import org.koin.core.KoinComponent

abstract class KoinDataStore<T> : DataStore<T>(), KoinComponent {
    protected open fun insertItem(item: T): Long = insert(item)

    protected open fun insertItems(list: List<T>) {
        bulkInsert(list)
    }

    protected open fun saveItems(list: List<T>) {
        saveAll(list)
    }
}
