/*
 * Supplies the three choices of the player search filter dropdown: no filter, available and
 * friends, each with a localized label.
 */
package com.evsaria.program.ssp.battle.adapter

import android.content.Context
import com.evsaria.core.util.ObjectListAdapter
import com.evsaria.ssp.R
import com.evsaria.program.ssp.battle.model.FilterOption

class PlayerSearchFilterAdapter(context: Context) :
    ObjectListAdapter<FilterOption>(context, R.layout.item_dropdown_player_search_filter) {

    /**
     * Declared before init because property initializers and init blocks run in order, and this
     * value must exist when setItems receives it.
     */
    val noFilterOption: FilterOption = FilterOption(
        context.getString(R.string.filter),
        null,
        context.getString(R.string.no_filter)
    )

    init {
        setItems(listOf(
            noFilterOption,
            FilterOption(
                context.getString(R.string.available),
                "Available"
            ),
            FilterOption(
                context.getString(R.string.friends),
                "Friends"
            )
        ))
    }

    override fun idOf(item: FilterOption): String = item.id
    override fun labelOf(item: FilterOption): String = item.label
    /**
     * Position 0 is noFilterOption, the first item passed to setItems.
     */
    fun defaultPosition(): Int = 0
}
