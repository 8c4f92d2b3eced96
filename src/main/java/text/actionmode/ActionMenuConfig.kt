/*
 * Holds the anchor rectangle and the optional copy, paste, cut and select-all handlers for a text
 * action menu, and the callback wrappers forward ActionMode events to it. onCreateActionMode adds
 * one item for each handler that is set, and onMenuItemSelected dispatches by item id, runs that
 * handler, then finishes the mode.
 */
package text.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

class ActionMenuConfig(
    var rect: Rect = Rect.Zero,
    var copyCallback: (() -> Unit)? = null,
    var pasteCallback: (() -> Unit)? = null,
    var cutCallback: (() -> Unit)? = null,
    var selectAllCallback: (() -> Unit)? = null
) {
    /**
     * A null item throws. An unknown id returns false and leaves the mode open. A known id whose
     * handler was cleared after creation still finishes the mode, but nothing runs.
     */
    fun onMenuItemSelected(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item!!.itemId) {
            ID_COPY -> copyCallback?.invoke()
            ID_PASTE -> pasteCallback?.invoke()
            ID_CUT -> cutCallback?.invoke()
            ID_SELECT_ALL -> selectAllCallback?.invoke()
            else -> return false
        }

        mode?.finish()
        return true
    }

    /**
     * Both arguments must be non-null, otherwise IllegalArgumentException is thrown. The order
     * values 0 to 3 fix the display order: copy, paste, cut, select all.
     */
    fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        requireNotNull(menu)
        requireNotNull(mode)
        if (copyCallback != null) {
            menu.add(0, ID_COPY, 0, android.R.string.copy)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (pasteCallback != null) {
            menu.add(0, ID_PASTE, 1, android.R.string.paste)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (cutCallback != null) {
            menu.add(0, ID_CUT, 2, android.R.string.cut)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (selectAllCallback != null) {
            menu.add(0, ID_SELECT_ALL, 3, android.R.string.selectAll)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    /**
     * False tells the framework the menu was not changed.
     */
    fun onPrepareActionMode(): Boolean {
        return false
    }

    fun onDestroyActionMode() {
    }

    /**
     * These are used both as menu item ids and for dispatch, so they must stay distinct.
     */
    companion object {
        const val ID_COPY = 0
        const val ID_PASTE = 1
        const val ID_CUT = 2
        const val ID_SELECT_ALL = 3
    }
}
