package com.evsaria.core.util

/**
 * Page state of a paged list: the next page to load and the page count the server reported.
 * [load] runs its block only while pages remain.
 */
class Paginator(private val firstPage: Int = 1) {
    var page: Int = firstPage
    var totalPages: Int = Int.MAX_VALUE

    val hasNextPage: Boolean get() = page < totalPages

    fun reset() {
        page = firstPage
        totalPages = Int.MAX_VALUE
    }

    fun load(block: () -> Unit) {
        if (hasNextPage) block()
    }
}
