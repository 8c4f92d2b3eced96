/*
 * Base for dialogs that return true from isFullscreen and call Modules.init() once attached, after
 * the superclass attach step has run.
 */
package com.evsaria.program.ssp.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.program.ssp.di.Modules

@SuppressLint("NonConstantResourceId")
abstract class FullscreenDialog : BaseDialogFragment() {
    override fun isFullscreen() = true

    /* Inject dependencies */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Modules.init()
    }
}
