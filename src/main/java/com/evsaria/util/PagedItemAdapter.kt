/*
 * Extends the paging list adapter with an optional header row at position 0 and an optional
 * loading footer at the end. Adapter positions pass through toDataPosition before items are read.
 * Notifications made in data positions pass through an OffsetDataObserver that adds the header
 * back. Binding and view holder creation are final here and dispatch by view type to header,
 * footer and item hooks that subclasses override. One selected item, the total count and a ready
 * flag are kept and reported to an optional listener.
 */
package com.evsaria.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.DebugLog
import logging.TAG
import paging.toPagedList

abstract class PagedItemAdapter<T : Any, L : PagedItemAdapter.PagedAdapterListener<T>>(
    private val diffUtil: DiffUtil.ItemCallback<T>,
    list: List<T>? = null,
    private val hasHeader: Boolean = false,
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
    /**
     * Only onItemClick must be implemented; every other callback defaults to doing nothing.
     */
    interface PagedAdapterListener<T : Any?> {
        fun onLoadingStateChanged(isLoading: Boolean) {}

        fun onTotalCountChanged(count: Int) {}

        fun onListChanging() {}

        fun onItemClick(item: T)

        fun onItemClickPosition(item: T, position: Int) {}

        fun onSelectedItemChanged(selectedItem: T?) {}
    }

    /**
     * Holds the size of the last submitted list, so the listener hears only real changes.
     */
    private var totalCount: Int = 0
    private var ready: Boolean = false
    /**
     * Assigned only by registerAdapterDataObserver; if unregistering comes first, the
     * uninitialized access throws and is caught and logged there.
     */
    private lateinit var customObserver: OffsetDataObserver
    /**
     * The renamed JVM accessors keep this property from clashing with the explicit getListener and
     * setListener functions below; selectedItem is handled the same way.
     */
    @get:JvmName("listenerOrNull") @set:JvmName("assignListener")
    var listener: L? = null
    private var loadingVisible: Boolean = false
    private var loadingResource = R.layout.layout_loading
    @get:JvmName("currentSelectedItem") @set:JvmName("assignSelectedItem")
    protected var selectedItem: T? = null

    /**
     * The listener hears the new value before the field is stored.
     */
    private fun setReady(value: Boolean) {
        listener?.onLoadingStateChanged(value)
        ready = value
    }

    private fun setTotalCount(count: Int) {
        if (totalCount != count) {
            listener?.onTotalCountChanged(count)
            totalCount = count
        }
    }

    /**
     * Subtracts the header row, so adapter position 3 with a header is data position 2, and the
     * header itself maps to -1.
     */
    private fun toDataPosition(adapterPosition: Int): Int {
        return if (hasHeader) adapterPosition - 1 else adapterPosition
    }

    private fun withFooterOffset(position: Int): Int {
        return if (loadingVisible) position + 1 else position
    }

    private fun withHeaderOffset(position: Int): Int {
        return if (hasHeader) position + 1 else position
    }

    /**
     * Both click callbacks fire, the plain one first.
     */
    private fun onItemClick(
        item: T,
        position: Int,
        view: View?,
    ) {
        this.listener?.onItemClick(item)
        this.listener?.onItemClickPosition(item, position)
    }

    /**
     * With 10 items, a header and a visible footer, the count is 10 + 1 + 1 = 12.
     */
    final override fun getItemCount(): Int = withFooterOffset(withHeaderOffset(super.getItemCount()))

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first, so a visible footer on an otherwise empty adapter is still
        // typed as LOADING; subclass view types must not equal LOADING or HEADER.
        if (loadingVisible && position == itemCount - 1) return LOADING
        if (hasHeader && position == 0) return HEADER
        return getBaseItemViewType(position)
    }

    open fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: T,
    ) = onBindViewHolder(holder, position, item)

    /**
     * Receives the adapter position, header included.
     */
    open fun getBaseItemViewType(position: Int): Int = super.getItemViewType(position)

    /**
     * Serves both the loading footer and the default header; onBindViewHolder skips every holder
     * of this type.
     */
    private inner class LoadingViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    protected fun setSelectedItem(item: T?) {
        // Equality here is the diff callback's areItemsTheSame, so an updated copy of the same
        // item counts as unchanged.
        if (selectedItem.itemEqual(item)) return
        selectedItem = item
        listener?.onSelectedItemChanged(item)
        notifyDataSetChanged()
    }

    fun setLoadingResource(resource: Int) {
        if (loadingResource == resource) return
        loadingResource = resource
        if (!loadingVisible) return

        // Hiding then showing the footer makes RecyclerView drop the old footer view and create
        // one from the new layout.
        this.setLoadingVisible(loadingVisible = false)
        this.setLoadingVisible(loadingVisible = true)
    }

    fun setListener(initListener: L) {
        this.listener = initListener
    }

    fun setLoadingVisible(loadingVisible: Boolean) {
        val onChange = (this.loadingVisible != loadingVisible)
        this.loadingVisible = loadingVisible
        if (!onChange) return

        // The position is taken in data coordinates because the registered observer adds the
        // header back. With 10 items and a header, showing the footer gives itemCount 12, so data
        // position 10 is reported and reaches RecyclerView as 11. Hiding it gives itemCount 11,
        // which reaches RecyclerView as the same 11.
        val pos = toDataPosition(if (this.loadingVisible) itemCount - 1 else itemCount)
        if (this.loadingVisible) notifyItemInserted(pos)
        else notifyItemRemoved(pos)
    }

    fun clearItems() {
        submitItems(emptyList())
    }

    protected fun getSelectedItem() = selectedItem

    open fun submitItems(list: List<T>) {
        val pagedList =
            if (list is PagedList<T>) list
            else list.toPagedList()
        submitList(pagedList)
        // contains uses equals rather than the diff callback, so a selected item missing from the
        // new list is cleared.
        if (selectedItem != null && !list.contains(selectedItem)) {
            setSelectedItem(null)
        }
    }

    public override fun getItem(position: Int): T? =
        try {
            // The header maps to -1 and the footer to one past the data, so both throw in the base
            // class and come back as null here.
            super.getItem(toDataPosition(position))
        } catch (ignore: Exception) {
            null
        }

    /**
     * The listener hears that the list is changing before the count and ready state are updated
     * and before the list reaches the differ.
     */
    override fun submitList(pagedList: PagedList<T>?) {
        listener?.onListChanging()
        setTotalCount(pagedList?.size ?: 0)
        // Ready becomes true for a null or empty list and false otherwise.
        setReady(pagedList.isNullOrEmpty())
        super.submitList(pagedList)
    }

    fun isReady() = ready

    /**
     * The match uses areItemsTheSame, but its index comes from equals over the full list, nulls
     * included. The result is a data position without the header offset, or null when there is no
     * list or no match.
     */
    fun indexOfItem(item: T): Int? =
        currentList?.let { list ->
            val item = list.filterNotNull().firstOrNull { diffUtil.areItemsTheSame(it, item) }
            item?.let {
                return@let list.indexOf(item).takeIf { it != -1 }
            }
        }

    protected fun isItemSelected(item: T) = selectedItem?.let { diffUtil.areItemsTheSame(item, it) } ?: false

    protected fun areItemsEqual(
        item1: T?,
        item2: T?,
    ): Boolean =
        when {
            // Two nulls count as equal, a null against a non-null does not, and two non-null items
            // are compared with areItemsTheSame.
            item1 == null && item2 == null -> true
            item1 != null && item2 != null -> diffUtil.areItemsTheSame(item1, item2)
            else -> false
        }

    protected fun T?.itemEqual(other: T?): Boolean = areItemsEqual(this, other)

    protected fun getListener() = listener

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A default header holder is also a LoadingViewHolder, so onHeaderBound is reached only
        // when createPlaceholderViewHolder returns another holder type.
        if (holder is PagedItemAdapter<*, *>.LoadingViewHolder) return

        if (hasHeader && position == 0) {
            onHeaderBound(holder)
            return
        }

        val item =
            try {
                getItem(position)
            } catch (ex: Exception) {
                DebugLog.logError("$TAG.${this::class.java.name}", "onBindViewHolder: Item does not exist:", ex)
                return
            } ?: return

        // The click listener keeps the position from bind time.
        holder.itemView.setOnClickListener { v -> onItemClick(item, position, v) }
        bindItemViewHolder(holder, position, item)
    }

    open fun onHeaderBound(holder: RecyclerView.ViewHolder) {
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LOADING -> {
                LoadingViewHolder(
                    inflater.inflate(loadingResource, parent, false),
                )
            }

            HEADER -> {
                // The header reuses the placeholder hook; by default it gets an empty View.
                createPlaceholderViewHolder(parent, viewType, inflater)
            }

            else -> {
                createItemViewHolder(parent, viewType, inflater)
            }
        }
    }

    protected open fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder = createViewHolder(parent, viewType, inflater)

    open fun createPlaceholderViewHolder(
        parent: ViewGroup,
        viewType: Int,
        inflater: LayoutInflater,
    ): RecyclerView.ViewHolder {
        return LoadingViewHolder(View(parent.context))
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The offset is 1 with a header and 0 without, so notifications in data positions land on
        // the right rows.
        this.customObserver = OffsetDataObserver(observer, withHeaderOffset(0))
        super.registerAdapterDataObserver(customObserver)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        try {
            // This removes the wrapper stored by the most recent registration, whatever observer
            // is passed.
            super.unregisterAdapterDataObserver(customObserver)
        } catch (e: Exception) {
            DebugLog.logError("$TAG.${this::class.java.name}", "unregisterAdapterDataObserver: Observer not registered", e)
        }
    }

    fun notifyHeaderChanged() {
        // The registered observer adds the header offset, so -1 reaches the header at position 0
        if (hasHeader) notifyItemChanged(-1)
    }

    /**
     * This block runs after every property initializer above, so listener is still null and
     * neither submitItems nor setReady reaches a listener. Ready ends as true even when an initial
     * list was given.
     */
    init {
        if (list != null) submitItems(list)
        loadingResource = R.layout.layout_loading
        ready = true
        setReady(ready)
    }

    companion object {
        private const val LOADING = 9999999
        private const val HEADER = 8888888
    }

    // The other names subclasses give the item hooks: each falls through to the next, so a
    // subclass overrides whichever one it names.
    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T) =
        bindItem(holder, position, item)

    open fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: T) {}

    /**
     * Because this default throws, a subclass must override createItemViewHolder or this method.
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder =
        throw IllegalStateException("${this::class.java.name} creates no item view holder")
    /** The item at adapter [position], or null (header, footer, out of range). */
    fun getItemAt(position: Int): T? = getItem(position)
}
