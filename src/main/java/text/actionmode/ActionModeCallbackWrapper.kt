/*
 * Adapts ActionMenuConfig to the plain ActionMode.Callback, forwarding each event to it. No
 * content rectangle is supplied here, so the config's rect has no effect through this wrapper.
 */
package text.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class ActionModeCallbackWrapper(private val callback: ActionMenuConfig) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemSelected(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateActionMode(mode, menu)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onPrepareActionMode()
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroyActionMode()
    }
}
