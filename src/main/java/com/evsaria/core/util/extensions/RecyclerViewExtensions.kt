/*
 * Calls a callback from scroll events once the end of a list laid out by a LinearLayoutManager is
 * visible.
 */
package com.evsaria.core.util.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnLastItemListener(onLastItem: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any layout manager that is not a LinearLayoutManager throws ClassCastException here.
            val manager = layoutManager as LinearLayoutManager
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount
            val pastVisibleItem = manager.findFirstVisibleItemPosition()
            // Fires on a downward scroll, or when every item fits on screen. For example, the
            // first visible item at 15 with 5 visible out of 20 fires, and it fires again on each
            // further scroll event there.
            if ((visibleItemCount == totalItemCount || dy > 0) && visibleItemCount + pastVisibleItem >= totalItemCount) {
                onLastItem.invoke()
            }
        }
    })
}
