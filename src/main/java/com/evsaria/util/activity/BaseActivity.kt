/*
 * Base activity that hands itself to ActivitySetup.onAttach right after the base context is
 * attached, which happens before onCreate runs.
 */
package com.evsaria.util.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import setup.ActivitySetup

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        ActivitySetup.onAttach(this)
    }
}
