/*
 * Wraps one RecyclerView observer and adds a fixed offset to every position it is told about,
 * while item counts and payloads pass through untouched. An adapter reports changes in its own
 * data positions, and this wrapper turns them into the positions the RecyclerView lays out. With
 * an offset of 1, an insert at data position 0 reaches the wrapped observer as position 1.
 */
package com.evsaria.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Shifts the positions reported to [observer] by [positionOffset] so a header row can occupy the first
 * position in the list
 */
class OffsetDataObserver(
    private val observer: RecyclerView.AdapterDataObserver,
    private val positionOffset: Int,
) : RecyclerView.AdapterDataObserver() {
    /**
     * A full change carries no positions, so there is nothing to shift.
     */
    override fun onChanged() {
        observer.onChanged()
    }

    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.onItemRangeChanged(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?,
    ) {
        observer.onItemRangeChanged(positionStart + positionOffset, itemCount, payload)
    }

    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.onItemRangeInserted(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeMoved(
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int,
    ) {
        // Both ends of a move are shifted, so moving data 2 to 5 with offset 1 becomes 3 to 6.
        observer.onItemRangeMoved(fromPosition + positionOffset, toPosition + positionOffset, itemCount)
    }

    override fun onItemRangeRemoved(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.onItemRangeRemoved(positionStart + positionOffset, itemCount)
    }
}
