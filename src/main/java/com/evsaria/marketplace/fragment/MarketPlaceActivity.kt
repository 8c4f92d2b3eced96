/*
 * Hosts the marketplace screen as a standalone activity and passes true, so the fragment knows it
 * runs in its own activity.
 */
package com.evsaria.marketplace.fragment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.util.activity.SingleFragmentActivity

class MarketPlaceActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment = MarketPlaceFragment.newInstance(true)

    companion object {
        // Factory method to create a new intent.
        fun createIntent(context: Context) = Intent(context, MarketPlaceActivity::class.java)
    }
}
