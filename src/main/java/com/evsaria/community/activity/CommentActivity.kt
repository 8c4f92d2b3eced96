/*
 * Opens a screen for one comment of a post. createIntent stores the post and comment ids as string
 * extras produced by toJson, and initFragment parses them back into Long values with Gson before
 * building CommentFragment. Both sides must use the same extra keys and the same encoding.
 */
package com.evsaria.community.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.community.fragments.CommentFragment
import com.evsaria.core.util.extensions.toJson
import com.evsaria.util.activity.SingleFragmentActivity
import com.google.gson.Gson

class CommentActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        // Precondition: both extras must be present and parse to a Long. Gson returns null for a
        // null string, and the !! then throws, so the fragment is never built.
        val postId: Long = intent.getStringExtra(EXTRA_POST_ID)
            .let { json -> Gson().fromJson<Long>(json, CommentPostIdType().type) }!!

        val commentId: Long = intent.getStringExtra(EXTRA_COMMENT_ID)
            .let { json -> Gson().fromJson<Long>(json, CommentIdType().type) }!!

        return CommentFragment.newInstance(postId, commentId)
    }

    companion object CommentNavigator {
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        /**
         * Only source of the extras that initFragment reads. A changed key or encoding here must
         * be matched there.
         */
        fun createIntent(context: Context, postId: Long, commentId: Long): Intent {
            return Intent(context, CommentActivity::class.java).apply {
                putExtra(EXTRA_POST_ID, postId.toJson())
                putExtra(EXTRA_COMMENT_ID, commentId.toJson())
            }
        }
    }
}
