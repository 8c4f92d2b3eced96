/*
 * Shows a comment thread as a paged list. One header row renders the parent comment given to
 * setComment, and each later row renders a reply. Both row kinds pass taps to the listener from
 * getListener. The header comment is kept apart from the paged items, so it redraws only when
 * notifyHeaderChanged is called.
 */
package com.evsaria.community.adapter

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CircularAvatarBinding2
import app.databinding2.ItemCommentBinding
import app.feed.model.Comment
import app.media.loadProfileImage
import com.evsaria.R
import com.evsaria.community.extension.bind
import com.evsaria.community.extension.setupMoreMenu
import com.evsaria.community.extension.formatDisplayText
import com.evsaria.util.PagedItemAdapter

class ReplyAdapter :
    PagedItemAdapter<Comment, ReplyAdapter.ReplyActions>(diffCallback, hasHeader = true) {

  /**
   * Stays null until setComment runs; until then the header binds nothing.
   */
  private var comment: Comment? = null

  companion object {
    private val diffCallback =
        object : DiffUtil.ItemCallback<Comment>() {
          override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem

          // Rows match by id alone, so an edited reply with the same id is rebound in place, not
          // re-inserted.
          override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id
        }
  }

  override fun createItemViewHolder(
      parent: ViewGroup,
      viewType: Int,
      inflater: LayoutInflater,
  ): RecyclerView.ViewHolder =
      ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_reply, parent, false))

  override fun bindItemViewHolder(
      holder: RecyclerView.ViewHolder,
      position: Int,
      item: Comment,
  ) {
    // Reply rows use ViewHolder; any other holder is skipped here.
    if (holder is ViewHolder) holder.bind(item)
  }

  fun setComment(comment: Comment) {
    this.comment = comment
    // Without this the new comment would appear only the next time the header happens to be bound.
    notifyHeaderChanged()
  }

  override fun onHeaderBound(holder: RecyclerView.ViewHolder) {
    if (holder is HeaderViewHolder) {
      holder.bind(comment)
    }
  }

  /**
   * The header uses the full item_comment layout, while replies use item_reply.
   */
  override fun createPlaceholderViewHolder(
      parent: ViewGroup,
      viewType: Int,
      inflater: LayoutInflater,
  ): RecyclerView.ViewHolder =
      HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false))

  inner class HeaderViewHolder(private val view: ItemCommentBinding) :
      RecyclerView.ViewHolder(view.root) {
    fun bind(comment: Comment?) {
      // An early return leaves the header views showing whatever they held before.
      comment ?: return
      // The same listener names as CommentAdapter's rows
      view.bind(
          comment,
          { getListener()?.onCommentClick(it) },
          { comment, message -> getListener()?.onReply(comment, message) },
          { getListener()?.onCommentEdit(it) },
          {},
          { getListener()?.onCommentShare(it) },
          { getListener()?.onCommentLike(it) },
      )
    }
  }

  inner class ViewHolder(private val view: CircularAvatarBinding2) :
      RecyclerView.ViewHolder(view.root) {

    fun bind(item: Comment) {
      // Only an explicit true counts as the user's own reply; null and false do not.
      val isOwner = item.commentByUser == true
      val author = item.commentBy
      val name = author?.name
      // The menu reuses listener methods: report passes its text to onReply, delete calls
      // onCommentEdit and block calls onCommentLike.
      view.iconImage.setupMoreMenu(
          onReportClicked = { report -> getListener()?.onReply(item, report) },
          onDeleteClicked = { getListener()?.onCommentEdit(item) },
          onBlockClicked = { getListener()?.onCommentLike(item) },
          isOwnItem = isOwner,
          authorName = name,
      )
      // detailText is the row's name_TextView and titleText its text_TextView in the item_reply binding
      view.detailText.text = author?.name
      view.avatarImage.setOnClickListener { getListener()?.onCommentShare(item) }
      view.avatarImage.loadProfileImage(author?.pictureUrl)
      view.timeText.text = item.datePosted?.formatDisplayText()
      val encodedContent = item.comment
      // Content is Base64-encoded; fall back to the raw text if decoding fails.
      view.titleText.text =
          if (encodedContent != null) {
            try {
              // Flag 0 is Base64.DEFAULT; the bytes become a String in the platform default
              // charset, then get trimmed.
              String(Base64.decode(encodedContent, 0)).trim()
            } catch (e: Exception) {
              // Only the decode throws here, on input that is not valid Base64.
              encodedContent.trim()
            }
          } else {
            ""
          }
    }
  }

  /**
   * Adds no members; it names the listener type the paged base class is built with.
   */
  interface ReplyActions : CommentAdapter.CommentListener
}
