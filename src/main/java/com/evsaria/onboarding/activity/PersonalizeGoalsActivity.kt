/*
 * Hosts one PersonalizeGoalsFragment, handing it the FROM_CHOOSE_ASSISTANT flag taken from the
 * starting intent.
 */
package com.evsaria.onboarding.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.onboarding.fragment.PersonalizeGoalsFragment
import com.evsaria.util.activity.SingleFragmentActivity

class PersonalizeGoalsActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        // A missing extra is treated as false.
        return PersonalizeGoalsFragment.newInstance(intent.getBooleanExtra("FROM_CHOOSE_ASSISTANT", false))
    }

    companion object PersonalizeGoalsActivityCompanion {

        /**
         * Writes the flag under the key initFragment reads.
         */
        fun createIntent(context: Context, fromChooseAssistant: Boolean) = Intent(context, PersonalizeGoalsActivity::class.java).apply {
            putExtra("FROM_CHOOSE_ASSISTANT", fromChooseAssistant)
        }
    }
}
