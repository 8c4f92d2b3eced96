package com.evsaria.program.ssp.battle.model

/**
 * A choice of the player search's filter dropdown: its [label], the [query] sent with the
 * opponent search (null: no filter) and the text put in the search field when it is chosen.
 */
data class FilterOption(
    val label: String,
    val query: String?,
    val searchText: String = ""
) {
    val id: String get() = query.orEmpty()
}
