/*
 * A single-method callback that receives a view together with its position.
 */
package view.callback

import android.view.View

interface ViewBindCallback {
    fun accept(view: View, position: Int)
}
