/*
 * Fills one comment row from a Comment and wires its taps to the caller's callbacks, each wrapped
 * so it receives the bound item. The reply flag changes the background and text style, and hides
 * the show-replies link.
 */
package com.evsaria.community.extension

import android.util.Base64
import androidx.core.view.isVisible
import app.databinding2.ItemCommentBinding
import app.media.loadProfileImage
import java.nio.charset.StandardCharsets
import app.feed.model.Comment

fun ItemCommentBinding.bind(
    item: Comment,
    onLikeClicked: (Comment) -> Unit,
    onReportClicked: (Comment, String) -> Unit,
    onDeleteClicked: (Comment) -> Unit,
    onItemClicked: (Comment) -> Unit = {},
    onProfileImageClicked: (Comment) -> Unit = {},
    onBlockClicked: (Comment) -> Unit = {},
    isCommentReply: Boolean = false
) {
    root.run {
        setOnClickListener { onItemClicked(item) }

        if (isCommentReply) {
            setBackgroundResource(android.R.color.white)
        }
    }

    // isOwnItem is true only when commentByUser is exactly true, so a null value is treated as
    // another user's comment.
    moreImageView.setupMoreMenu(
        onReportClicked = { message -> onReportClicked(item, message) },
        onDeleteClicked = { onDeleteClicked(item) },
        onBlockClicked = { onBlockClicked(item) },
        isOwnItem = item.commentByUser == true,
        authorName = item.commentBy?.name
    )

    nameTextView.text = item.commentBy?.name

    profileImageView.loadProfileImage(item.commentBy?.pictureUrl)
    profileImageView.setOnClickListener { onProfileImageClicked(item) }

    timeTextView.text = item.datePosted?.formatDisplayText()

    // Content is sent Base64-encoded; fall back to the raw text if it cannot be decoded
    val decodedContent = item.comment?.let { raw ->
        try {
            String(Base64.decode(raw, Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (_: Exception) {
            raw
        }
    }.orEmpty()

    // A null comment becomes an empty string through orEmpty above.
    contentTextView.text = decodedContent.trim()
    contentTextView.setTextStyle(isCommentReply)

    // Only a userRating of exactly 1 shows the liked state; any other value, including null, shows
    // it as not liked.
    likesLayout.bindRating(item.likes, item.userRating == 1)
    // Own comments get no like handler, and the listener is cleared so a reused row cannot keep an
    // earlier item's handler.
    if (item.commentByUser != true) {
        likesLayout.root.setOnClickListener { onLikeClicked(item) }
    } else {
        likesLayout.root.setOnClickListener(null)
    }

    commentsLayout.bindComments(item.noOfComments)
    // For example, a top-level comment with three replies shows the link; a reply never does.
    showRepliesTextView.isVisible = !isCommentReply && item.noOfComments > 0
}
