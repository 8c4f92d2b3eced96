/*
 * Fixes the listener type of PagedItemAdapter to the plain PagedAdapterListener and passes the
 * diff callback, initial list and header flag through unchanged.
 */
package com.evsaria.util

import androidx.recyclerview.widget.DiffUtil

abstract class DefaultPagedAdapter<ItemType : Any>(
    diffUtil: DiffUtil.ItemCallback<ItemType>,
    list: List<ItemType>? = null,
    hasHeader: Boolean = false,
) : PagedItemAdapter<ItemType, PagedItemAdapter.PagedAdapterListener<ItemType>>(diffUtil, list, hasHeader)
