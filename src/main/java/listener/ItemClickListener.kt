package listener

import android.view.View

/**
 * Hears a tap on a list row: the row's view and its position.
 */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}
