/*
 * Adapts ActionMenuConfig to ActionMode.Callback2, which adds a content rectangle the floating
 * toolbar can position itself against. Every other event is forwarded unchanged.
 */
package text.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallback2Wrapper(private val callback: ActionMenuConfig) : ActionMode.Callback2() {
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

    /**
     * The config's float Rect is read at call time, so it reflects updates made after the mode
     * started. It is truncated by toInt, so a left of 10.7 becomes 10.
     */
    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        if (outRect != null) {
            val rect = callback.rect
            outRect.set(
                rect.left.toInt(),
                rect.top.toInt(),
                rect.right.toInt(),
                rect.bottom.toInt()
            )
        }
    }
}
