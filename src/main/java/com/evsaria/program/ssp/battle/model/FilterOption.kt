package com.evsaria.program.ssp.battle.model

/**
 * A choice of the player search's filter dropdown: its [label], the [query] sent with the
 * opponent search (null: no filter) and the text the filter button shows once it is chosen (its
 * label unless given).
 */
data class FilterOption(
    val label: String,
    val query: String?,
    val searchText: String = label
) {
    val id: String get() = query.orEmpty()
}
