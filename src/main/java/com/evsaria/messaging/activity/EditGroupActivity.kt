/*
 * Opens group editing for one group id, which travels through the intent as JSON and is handed to
 * EditGroupFragment.
 */
package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.core.util.extensions.toJson
import com.evsaria.messaging.EditGroupFragment
import com.evsaria.util.activity.SingleFragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"

class EditGroupActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(
            context: Context,
            groupId: String
        ) =
            Intent(context, EditGroupActivity::class.java).apply {
                // The id is stored in its JSON form, so initFragment has to decode it with Gson
                // rather than read it as a plain string.
                putExtra(EXTRA_GROUP_ID, groupId.toJson())
            }

        /**
         * Builds exactly the same intent as createIntent.
         */
        fun newIntent(context: Context, groupId: String) = createIntent(context, groupId)
    }

    override fun initFragment(): Fragment {
        // A missing extra makes fromJson return null, and the !! then throws before any fragment
        // is made.
        val groupId = Gson().fromJson<String>(
            intent.getStringExtra(EXTRA_GROUP_ID),
            object : TypeToken<String>() {}.type
        )!!

        return EditGroupFragment.newInstance(groupId)
    }
}
