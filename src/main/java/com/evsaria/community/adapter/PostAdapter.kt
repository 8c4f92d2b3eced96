package com.evsaria.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileBinding
import app.feed.model.Media
import app.feed.model.Post
import com.evsaria.R
import com.evsaria.community.extension.bind
import com.evsaria.util.PagedItemAdapter

class PostAdapter : PagedItemAdapter<Post , PostAdapter.PostActionListener>(DIFF_CALLBACK) {

    /**
     * Every bound row reads this flag, so changing it rebinds the whole list because no per-item
     * change exists for DiffUtil to detect.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Routes each row callback to the adapter listener; a null listener turns every callback into
     * a no-op.
     */
    inner class ViewHolder(private val view: ProfileBinding): RecyclerView.ViewHolder(view.root){

        fun bind(item: Post){
            view.bind(
                item,
                { post-> listener?.onPostClick(post)},
                { post-> listener?.onPostEdit(post)},
                { post,message -> listener?.onPostComment(post,message)},
                { post-> listener?.onPostDelete(post)},
                {link -> listener?.onLinkClick(link)},
                {post -> listener?.onItemClick(post)},
                {post -> listener?.onPostReport(post)},
                { post -> listener?.onAttachmentClick(post)},
                { post -> listener?.onPostShare(post)},
                expanded = this@PostAdapter.expanded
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

    /**
     * The cast holds because createItemViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Post) {
        holder as ViewHolder
        holder.bind(item)
    }

    /**
     * Identity is postId, so an edited post with the same id updates in place and is not removed
     * and reinserted.
     */
    private class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
            return oldItem.postId == newItem.postId
        }

        /**
         * Any field difference under Post equality rebinds the row.
         */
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
        fun onAttachmentClick(media: Media)
        fun onLinkClick(link : String)
    }

    /**
     * One stateless callback instance is shared by every adapter instance.
     */
    companion object{
        private val DIFF_CALLBACK = PostDiffCallback()
    }


}
