/*
 * Adds multi-selection to PagedItemAdapter, keyed by a string that the subclass derives from each
 * item. Every change to the selection reports the full selected list to the listener and then
 * redraws all rows. The selection is separate from the base class's single selected item and is
 * not cleared when a new list is submitted.
 */
package com.evsaria.util

import androidx.recyclerview.widget.DiffUtil

abstract class SelectablePagedAdapter<T : Any, L : SelectablePagedAdapter.SelectionListener<T>>(
    diffUtil: DiffUtil.ItemCallback<T>,
    list: List<T>? = null,
    hasHeader: Boolean = false,
) : PagedItemAdapter<T, L>(diffUtil, list, hasHeader) {

    /**
     * Supplies an empty onItemClick, so an implementation needs to override nothing.
     */
    interface SelectionListener<T : Any> : PagedItemAdapter.PagedAdapterListener<T> {
        override fun onItemClick(item: T) {}

        fun onSelectionChanged(list: List<T>){}
    }

    /**
     * Keeps insertion order, so a selection lists items in the order they were first selected; a
     * later item with an existing key replaces the earlier one.
     */
    private val selected = mutableMapOf<String, T>()

    protected abstract fun getItemKey(item: T): String

    private fun updateSelection(item: T, isSelected: Boolean) {
        val key = getItemKey(item)
        if (isSelected) {
            selected[key] = item
        } else {
            selected.remove(key)
        }

        // Each call notifies and redraws, so selectItems with 5 items fires 5 callbacks and 5 full
        // redraws.
        getListener()?.onSelectionChanged(selected.values.toList())
        notifyDataSetChanged()
    }

    protected fun isSelected(item: T): Boolean {
        val key = getItemKey(item)
        return selected.containsKey(key)
    }

    fun getSelectedItems(): List<T> = selected.values.toList()

    protected fun toggleSelection(item: T) = updateSelection(item, !isSelected(item))

    fun selectItems(items: List<T>) = items.forEach { item -> updateSelection(item, isSelected = true) }

    fun deselectItems(vararg items: T) = items.forEach { item -> updateSelection(item, isSelected = false) }

    /**
     * The listener is told, then every row is redrawn, as in updateSelection.
     */
    fun clearSelection() {
        selected.clear()
        getListener()?.onSelectionChanged(getSelectedItems())
        notifyDataSetChanged()
    }
}
