/*
 * Switches a window's decor view between sticky immersive full screen and a normal layout; a null
 * window is ignored.
 */
package com.evsaria.core.util.extensions

import android.view.View
import android.view.Window

fun Window?.setImmersiveMode(boolean: Boolean = true) {
    this?.let {
        if (boolean) {
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        } else {
            // Off keeps the stable full-screen layout flags, so content still lays out behind the
            // status bar, but the bars show again.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
