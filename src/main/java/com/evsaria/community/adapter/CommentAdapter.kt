/*
 * Shows a paged list of comments under one post that fills a header row. setPost stores the post
 * and asks the base adapter to refresh the header, and onHeaderBound then binds it through
 * HeaderViewHolder. Comment rows bind through the shared bind extension and send their clicks to
 * the listener from getListener(). Header clicks go only to headerListener, which setListener
 * fills.
 */
package com.evsaria.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCommentBinding
import app.databinding2.ProfileBinding as ItemPostBinding
import app.feed.model.Comment
import app.feed.model.Post
import com.evsaria.R
import com.evsaria.community.extension.bind
import com.evsaria.util.PagedItemAdapter

/**
 * hasHeader = true tells the base adapter to keep a header slot above the comments.
 */
class CommentAdapter : PagedItemAdapter<Comment, CommentAdapter.CommentListener>(COMMENT_DIFF_CALLBACK, hasHeader = true) {

    interface CommentListener : PagedItemAdapter.PagedAdapterListener<Comment> {
        fun onReply(comment: Comment, message: String)
        fun onCommentEdit(comment: Comment)
        fun onCommentShare(comment: Comment)
        fun onCommentLike(comment: Comment)
        fun onCommentClick(comment: Comment)
    }

    /**
     * Callbacks for the header post, kept separate from the comment callbacks.
     */
    interface CommentActionListener : PostAdapter.PostActionListener {
        // Clicks on the header post do nothing unless overridden.
        override fun onItemClick(item: Post) {}
    }


    companion object {
        private val COMMENT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comment>() {
            // Rows match by id and are then compared with equals, so an edited comment with the
            // same id is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
        }
    }

    fun setListener(initListener: CommentActionListener) {
        headerListener = initListener
    }

    private var headerListener: CommentActionListener? = null

    private var post: Post? = null

    /**
     * Read only when the header binds, so changing it alone does not redraw an already bound
     * header until setPost or another header refresh runs.
     */
    var allowComments = false

    fun setPost(post: Post) {
        this.post = post
        // Without this call a header that is already on screen keeps showing the previous post.
        notifyHeaderChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_comment, parent, false)
        return ViewHolder(binding as ItemCommentBinding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Comment) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder) {
            holder.bind(item)
        }
    }

    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: Comment) {
            // Each callback calls getListener() at click time with a safe call, so clicks made
            // while no listener is set are dropped.
            binding.bind(
                comment,
                { res -> getListener()?.onCommentClick(res) },
                { res, message -> getListener()?.onReply(res, message) },
                { res -> getListener()?.onCommentEdit(res) },
                { res -> getListener()?.onItemClick(res) },
                { res -> getListener()?.onCommentShare(res) },
                { res -> getListener()?.onCommentLike(res) }
            )
        }
    }

    override fun onHeaderBound(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderViewHolder) {
            holder.bind(post)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemPostBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(post: Post?) {
            // Before setPost is called the header holder stays unbound.
            if (post == null) return

            val commentsAllowed = allowComments
            // One callback is an empty lambda, so that header action does nothing here.
            binding.bind(
                post,
                { res -> headerListener?.onPostClick(res) },
                { res -> headerListener?.onPostEdit(res) },
                { res, message -> headerListener?.onPostComment(res, message) },
                { res -> headerListener?.onPostDelete(res) },
                { url -> headerListener?.onLinkClick(url) },
                {},
                { res -> headerListener?.onPostReport(res) },
                { res -> headerListener?.onAttachmentClick(res) },
                { res -> headerListener?.onPostShare(res) },
                true,
                commentsAllowed
            )
        }
    }

    /**
     * Creates the header holder from the item_post layout, which is the type onHeaderBound
     * expects.
     */
    override fun createPlaceholderViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_post, parent, false)
        return HeaderViewHolder(binding as ItemPostBinding)
    }
}
