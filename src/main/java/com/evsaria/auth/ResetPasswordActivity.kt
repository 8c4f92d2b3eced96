/*
 * Opens the reset-password screen: createIntent builds an explicit intent for this activity, and
 * initFragment gives SingleFragmentActivity the fragment from ResetPasswordFragment.create().
 */
package com.evsaria.auth

import android.content.Context
import android.content.Intent
import com.evsaria.auth.fragment.ResetPasswordFragment
import com.evsaria.util.activity.SingleFragmentActivity

class ResetPasswordActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }

    override fun initFragment() = ResetPasswordFragment.create()

}
