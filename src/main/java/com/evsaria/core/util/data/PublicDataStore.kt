/*
 * Makes the item hooks and loadAll public, each forwarding straight to the matching DataStore
 * method.
 */
package com.evsaria.core.util.data

abstract class PublicDataStore<T> : KoinDataStore<T>() {
    public override fun insertItem(item: T): Long = insert(item)

    public override fun insertItems(list: List<T>) =
        bulkInsert(list)

    public override fun saveItems(list: List<T>) = saveAll(list)

    fun getAll(): List<T> = loadAll()
}
