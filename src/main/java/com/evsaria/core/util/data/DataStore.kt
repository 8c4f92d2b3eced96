/*
 * Subclasses supply insert, bulkInsert and deleteAll; optional operations they do not override log
 * and throw a RuntimeException.
 */
package com.evsaria.core.util.data

import com.evsaria.core.util.DebugLog
import app.logging2.AppConfig

abstract class DataStore<T> {
    protected abstract fun insert(item: T): Long
    protected abstract fun bulkInsert(list: List<T>)

    protected open fun loadAll(): List<T> = throw unimplementedError()
    open fun sync(list: List<T>) {
        // Deletes stored items absent from list, compared by T's equals and hashCode; deleteAll
        // runs even when nothing is stale.
        loadAll().toSet().subtract(list).toList().run { deleteAll(this) }
    }

    protected open fun saveAll(list: List<T>) {
        // Stale items are removed first, then the whole list is bulk inserted, including items
        // already stored.
        sync(list)
        bulkInsert(list)
    }

    open fun update(item: T): Unit = throw unimplementedError()
    abstract fun deleteAll(list: List<T>)
    open fun delete(item: T): Unit = throw unimplementedError()

    private fun unimplementedError(): RuntimeException = RuntimeException("Unimplemented method").also {
        DebugLog.logError(AppConfig.logPrefix() + "." + javaClass.name, "unImplementedError():", it)
    }

    companion object
}
