/*
 * Hosts a new SplashFragment as the only content of a single-fragment activity, reading no intent
 * extras.
 */
package com.evsaria.onboarding.activity

import com.evsaria.onboarding.fragment.SplashFragment
import com.evsaria.util.activity.SingleFragmentActivity

class SplashActivity : SingleFragmentActivity() {

    override fun initFragment(): SplashFragment {
        return SplashFragment.newInstance()
    }

    companion object SplashActivityCompanion
}
