/*
 * Hosts a new WelcomeFragment in a single-fragment activity; createIntent builds a plain explicit
 * intent that carries no extras.
 */
package com.evsaria.onboarding.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.onboarding.fragment.WelcomeFragment
import com.evsaria.util.activity.SingleFragmentActivity

class WelcomeActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        return WelcomeFragment.newInstance()
    }

    companion object WelcomeActivityCompanion {
        fun createIntent(context: Context) = Intent(context, WelcomeActivity::class.java)
    }
}
