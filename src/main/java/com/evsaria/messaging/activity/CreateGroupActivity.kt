/*
 * Opens group creation for a list of chosen friends, passing the list as a JSON string extra and
 * rebuilding it for CreateGroupFragment.
 */
package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.core.util.extensions.toJson
import com.evsaria.messaging.CreateGroupFragment
import com.evsaria.messaging.dto.Friend
import com.evsaria.util.activity.SingleFragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val EXTRA_DATA = "EXTRA_DATA"

class CreateGroupActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context, data: List<Friend>) =
            Intent(context, CreateGroupActivity::class.java).apply {
                putExtra(EXTRA_DATA, data.toJson())
            }
    }

    override fun initFragment(): Fragment {
        // The TypeToken keeps the List<Friend> element type for Gson; a missing extra makes
        // fromJson return null, and the !! then throws.
        val data = Gson().fromJson<List<Friend>>(
            intent.getStringExtra(EXTRA_DATA),
            object : TypeToken<List<Friend>>() {}.type
        )!!

        return CreateGroupFragment.FACTORY.newInstance(data)
    }
}
