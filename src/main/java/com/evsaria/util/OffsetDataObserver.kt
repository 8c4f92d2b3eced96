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
     * Full refresh carries no positions, so nothing is shifted.
     */
    override fun a() {
        observer.a()
    }

    override fun b(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.b(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeChanged(
        positionStart: Int,
        itemCount: Int,
        payload: Any?,
    ) {
        // Moves and changes shift every position by the same offset, so ranges keep their length.
        observer.onItemRangeChanged(positionStart + positionOffset, itemCount, payload)
    }

    override fun d(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.d(positionStart + positionOffset, itemCount)
    }

    override fun onItemRangeMoved(
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int,
    ) {
        // Both ends of a move are shifted, since the header sits before them.
        observer.onItemRangeMoved(fromPosition + positionOffset, toPosition + positionOffset, itemCount)
    }

    override fun f(
        positionStart: Int,
        itemCount: Int,
    ) {
        observer.f(positionStart + positionOffset, itemCount)
    }
}
