package com.evsaria.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that tells its [Listener] which item was clicked and whether the list is empty
 * after each new list.
 */
abstract class BaseAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    interface Listener<T> {
        fun onItemClick(item: T)

        fun onEmptyChanged(isEmpty: Boolean) {}
    }

    protected var listener: Listener<T>? = null
        private set

    fun setListener(listener: Listener<T>) {
        this.listener = listener
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        listener?.onEmptyChanged(currentList.isEmpty())
    }

    /** Tells the listener that [item] was clicked. */
    protected fun onItemClicked(item: T) {
        listener?.onItemClick(item)
    }
}
