/*
 * Shows feed posts in a paged list, where each row is a data-bound post item whose user actions
 * are forwarded to a PostActionListener. The paging base class calls createItemViewHolder to
 * inflate a row and bindItemViewHolder to fill it. The holder hands the post and ten callbacks to
 * the binding's bind extension. The adapter-wide expanded flag decides whether rows draw in
 * compact form. DiffUtil matches items by postId and compares their contents with equals.
 */
package com.evsaria.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileBinding
import app.feed.model.Post
import com.evsaria.R
import com.evsaria.community.extension.bind
import com.evsaria.util.PagedItemAdapter
import model.BasePost

class PostAdapter : PagedItemAdapter<Post , PostAdapter.PostActionListener>(DIFF_CALLBACK) {

    /**
     * Rows are compact while this is false, because bind passes isCompact as its negation; setting
     * it rebinds every row through notifyDataSetChanged so that bound rows switch too.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(private val view: ProfileBinding): RecyclerView.ViewHolder(view.root){

        fun bind(item: Post){
            // Each lambda looks up the listener at click time rather than at bind time. When no
            // listener is set, the safe call drops the action.
            view.bind(
                item,
                { post-> getListener()?.onPostClick(post)},
                { post-> getListener()?.onPostEdit(post)},
                { post,message -> getListener()?.onPostComment(post,message)},
                { post-> getListener()?.onPostDelete(post)},
                {link -> getListener()?.onLinkClick(link)},
                {post -> getListener()?.onItemClick(post)},
                {post -> getListener()?.onPostReport(post)},
                { post -> getListener()?.onAttachmentClick(post)},
                { post -> getListener()?.onPostShare(post)},
                isCompact = !this@PostAdapter.expanded
            )
        }

    }


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val binding: ProfileBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_post,
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Post) {
        // The cast holds because createItemViewHolder only builds ViewHolder instances; any other
        // holder type would throw ClassCastException here.
        holder as ViewHolder
        holder.bind(item)
    }

    private class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            // Posts with the same postId count as the same row, so DiffUtil can animate a change
            // instead of a remove and insert.
            return oldItem.postId == newItem.postId
        }

        override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem == newItem
        }
    }

    interface PostActionListener: PagedItemAdapter.PagedAdapterListener<Post>{
        fun onPostEdit(post: Post)
        fun onPostShare(post: Post)
        fun onPostClick(post: Post)
        fun onPostComment(post: Post, reply: String)
        fun onPostReport(post: Post)
        fun onPostDelete(post: Post)
        fun onAttachmentClick(media: BasePost)
        fun onLinkClick(link : String)
    }

    companion object{
        /**
         * This sits in the companion because the superclass constructor argument cannot refer to
         * instance members, and all adapters share this one stateless callback.
         */
        private val DIFF_CALLBACK = PostDiffCallback()
    }


}
