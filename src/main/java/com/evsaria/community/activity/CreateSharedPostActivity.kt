/*
 * Opens the screen for sharing an existing post, optionally into a community. createIntent writes
 * both ids as string extras produced by toJson. initFragment parses them with Gson and hands them
 * to CreateSharedPostFragment.
 */
package com.evsaria.community.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.community.fragments.CreateSharedPostFragment
import com.evsaria.core.util.extensions.toJson
import com.evsaria.util.activity.SingleFragmentActivity
import com.google.gson.Gson

class CreateSharedPostActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        // Argument order is post id first, then community id. The post id is mandatory: a missing
        // extra yields null and the !! throws, whereas the community id may end up null.
        return CreateSharedPostFragment.newInstance(
            intent.getStringExtra(EXTRA_POST_ID)
                .let { json -> Gson().fromJson<Long>(json, SharedPostIdType().type) }!!,
            // An unparsable community id falls back to null
            intent.getStringExtra(EXTRA_COMMUNITY_ID)
                .let { json ->
                    try {
                        Gson().fromJson<Long>(json, SharedPostCommunityIdType().type)
                    } catch (e: Exception) {
                        null
                    }
                }
        )
    }

    companion object CreateSharedPostNavigator {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID"

        /**
         * Although communityId is non-null here, the reading side treats it as optional.
         */
        fun createIntent(context: Context, postId: Long, communityId: Long): Intent {
            return Intent(context, CreateSharedPostActivity::class.java).apply {
                putExtra(EXTRA_POST_ID, postId.toJson())
                putExtra(EXTRA_COMMUNITY_ID, communityId.toJson())
            }
        }
    }
}
