package com.evsaria.program.ssp.activity

import android.os.Bundle
import com.evsaria.program.ssp.di.Modules
import com.evsaria.util.BaseActivity

/**
 * Base of the program's screens that host their own content (GMQ, tournament): before the
 * activity is created, the program's Koin modules are loaded, so the view model that onCreate
 * resolves is already defined.
 */
abstract class PreCreateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Modules.init()
        super.onCreate(savedInstanceState)
    }
}
