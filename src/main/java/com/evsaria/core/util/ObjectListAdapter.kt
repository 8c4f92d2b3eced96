/*
 * Shows objects in an ArrayAdapter of strings by keeping them in a parallel list and giving the
 * adapter their labels. Adapter position i always matches items[i], which getItemAt and the id
 * lookups rely on; subclasses supply idOf and may override labelOf.
 */
package com.evsaria.core.util

import android.content.Context
import android.widget.ArrayAdapter

abstract class ObjectListAdapter<T> : ArrayAdapter<String> {

    private var items = emptyList<T>()

    constructor(context: Context, resource: Int) : super(context, resource, arrayListOf<String>())

    constructor(context: Context, resource: Int, textViewResourceId: Int) : super(
        context,
        resource,
        textViewResourceId,
        arrayListOf<String>()
    )

    abstract fun idOf(item: T): Any

    open fun labelOf(item: T): String = item.toString()

    open fun setItems(list: List<T>) {
        // Duplicates by equality are removed while keeping first-seen order, so positions count in
        // the deduplicated list.
        items = list.toSet().toList()
        refreshAdapter()
    }

    private fun refreshAdapter() {
        clear()
        // Labels are added in item order, keeping each adapter row in step with its object.
        addAll(items.map { labelOf(it) })
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): T? = items.getOrNull(position)

    /**
     * Compares ids by equality and returns the first match, or null when none matches.
     */
    fun positionOfId(id: Any): Int? = items.indexOfFirst { idOf(it) == id }
        .takeIf { it >= 0 }

    fun positionOfItem(item: T): Int? = positionOfId(idOf(item))

    protected fun getItems(): List<T> = items
}
