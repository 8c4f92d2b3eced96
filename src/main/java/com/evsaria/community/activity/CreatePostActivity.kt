/*
 * Hosts the post-creation screen for a community, optionally prefilled with a message.
 * createIntent writes the community id and message with putJsonExtra, and initFragment reads them
 * back as JSON strings through Gson. CreatePostContract lets a caller launch the screen through
 * the Activity Result API and learn only whether it finished with RESULT_OK.
 */
package com.evsaria.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.evsaria.community.fragments.CreatePostFragment
import com.evsaria.core.util.extensions.putJsonExtra
import com.evsaria.util.activity.SingleFragmentActivity
import com.google.gson.Gson

class CreatePostActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        // Unparsable extras fall back to null
        val message: String? = intent.getStringExtra(EXTRA_MESSAGE)
            .let { json ->
                try {
                    Gson().fromJson<String>(json, CreatePostMessageType().type)
                } catch (e: Exception) {
                    null
                }
            }

        // Unlike the other activities, this one passes the community id to the fragment as
        // nullable. A missing extra becomes null from Gson, and a parse failure is caught into
        // null the same way, so the activity never fails here.
        return CreatePostFragment.newInstance(
            intent.getStringExtra(EXTRA_COMMUNITY_ID)
                .let { json ->
                    try {
                        Gson().fromJson<Long>(json, CreatePostCommunityIdType().type)
                    } catch (e: Exception) {
                        null
                    }
                },
            message
        )
    }

    companion object CreatePostNavigator {
        private const val EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun createIntent(context: Context, communityId: Long, message: String? = null): Intent {
            return Intent(context, CreatePostActivity::class.java).apply {
                putJsonExtra(EXTRA_COMMUNITY_ID, communityId)
                putJsonExtra(EXTRA_MESSAGE, message)
            }
        }

        class CreatePostContract : ActivityResultContract<CreatePostActivityContractData, Boolean>() {
            override fun createIntent(context: Context, input: CreatePostActivityContractData): Intent =
                CreatePostNavigator.createIntent(context, input.communityId, input.message)

            /**
             * Any result code other than RESULT_OK, including a cancelled launch, maps to false.
             * The returned intent is never read.
             */
            override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
                resultCode == Activity.RESULT_OK
        }


        /**
         * Input for CreatePostContract. Both fields are forwarded unchanged to createIntent.
         */
        data class CreatePostActivityContractData(val communityId: Long, val message: String?)
    }
}
