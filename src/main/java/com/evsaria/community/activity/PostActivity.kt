/*
 * Opens a single post screen, passing the post id and an optional comment id to PostFragment as
 * plain long extras rather than JSON.
 */
package com.evsaria.community.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evsaria.community.fragments.PostFragment
import com.evsaria.util.activity.SingleFragmentActivity

class PostActivity : SingleFragmentActivity() {

    override fun initFragment(): Fragment {
        // Absent extras read as -1, so an omitted comment id reaches PostFragment as -1, not null.
        return PostFragment.newInstance(
            intent.getLongExtra(EXTRA_ID, -1),
            intent.getLongExtra(EXTRA_COMMENT_ID, -1)
        )
    }

    companion object PostNavigator {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"

        fun createIntent(context: Context, id: Long, commentId: Long? = null): Intent {
            return Intent(context, PostActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                // A null commentId leaves the extra unset instead of writing a placeholder value.
                commentId?.let {
                    putExtra(EXTRA_COMMENT_ID, it)
                }
            }
        }
    }
}
