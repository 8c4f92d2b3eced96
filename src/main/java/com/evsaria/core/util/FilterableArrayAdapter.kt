/*
 * Adapter whose Filter never narrows the list: filtering reports the adapter's current items
 * whatever the constraint, and publishing only refreshes the views.
 */
package com.evsaria.core.util

import android.content.Context
import android.widget.Filter

abstract class FilterableArrayAdapter<T>(context: Context, layout: Int = android.R.layout.simple_spinner_dropdown_item) : ObjectListAdapter<T>(context, layout) {

    /**
     * A single filter instance is returned for every getFilter call.
     */
    private val filter = ItemFilter()

    override fun getFilter(): Filter {
        return filter
    }

    private inner class ItemFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {

            val results = FilterResults()

            results.values = this@FilterableArrayAdapter.getItems()
            results.count = this@FilterableArrayAdapter.getItems().size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            this@FilterableArrayAdapter.notifyDataSetChanged()
        }
    }
}
