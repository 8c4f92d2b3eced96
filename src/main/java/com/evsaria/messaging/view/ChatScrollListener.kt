package com.evsaria.messaging.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the chat where the list is scrolled to: the oldest comments at the top (load more), the
 * middle, or the newest at the bottom. With a reversed list, position 0 is the newest.
 */
class ChatScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: Listener
) : RecyclerView.OnScrollListener() {

    interface Listener {
        fun onTopOffListMessage() {}

        fun onMiddleOffListMessage() {}

        fun onBottomOffListMessage() {}
    }

    private var onTop = false
    private var onBottom = true
    private var onMiddle = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The list's own layout manager knows the positions; the one given is used when the
        // list has none of this kind.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: layoutManager
        val count = manager.itemCount
        if (count == 0) return
        if (manager.findFirstVisibleItemPosition() <= 0) {
            if (!onBottom) listener.onBottomOffListMessage()
            onBottom = true; onTop = false; onMiddle = false
        } else if (manager.findLastVisibleItemPosition() >= count - 1) {
            if (!onTop) listener.onTopOffListMessage()
            onTop = true; onBottom = false; onMiddle = false
        } else {
            if (!onMiddle) listener.onMiddleOffListMessage()
            onMiddle = true; onTop = false; onBottom = false
        }
    }
}
