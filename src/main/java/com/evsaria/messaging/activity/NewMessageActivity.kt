package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.messaging.NewMessageFragment
import com.evsaria.util.activity.SingleFragmentActivity

/**
 * Hosts NewMessageFragment: the friends to start a one-to-one chat with, and the way to a new group.
 */
class NewMessageActivity : SingleFragmentActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, NewMessageActivity::class.java)
    }

    override fun initFragment(): Fragment = NewMessageFragment.newInstance()
}
