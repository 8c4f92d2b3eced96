/*
 * Shows the terms and conditions: callers start it with the explicit intent from createIntent, and
 * initFragment gives SingleFragmentActivity a fresh TermsAndConditionsFragment.create() result.
 */
package com.evsaria.auth

import android.content.Context
import android.content.Intent
import com.evsaria.auth.fragment.TermsAndConditionsFragment
import com.evsaria.util.activity.SingleFragmentActivity

class TermsAndConditionsActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TermsAndConditionsActivity::class.java)
        }
    }

    override fun initFragment() = TermsAndConditionsFragment.create()

}
