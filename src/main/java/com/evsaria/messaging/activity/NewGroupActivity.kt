package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.messaging.NewGroupFragment
import com.evsaria.util.activity.SingleFragmentActivity

/**
 * Hosts NewGroupFragment: choosing the friends of a new group before naming it in
 * CreateGroupActivity.
 */
class NewGroupActivity : SingleFragmentActivity() {

    companion object {
        fun go(context: Context) = Intent(context, NewGroupActivity::class.java)
    }

    override fun initFragment(): Fragment = NewGroupFragment.create()
}
