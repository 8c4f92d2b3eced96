package com.evsaria.community.extension

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import app.databinding2.CardItemBinding
import app.databinding2.ImageTextBinding
import app.databinding2.MathRecyclerBinding
import app.feed.model.Post
import app.feed.model.PostPartQuestion
import app.feed.model.SharedPost
import app.media.loadProfileImage
import com.evsaria.R
import model.BasePost
import java.nio.charset.StandardCharsets

/**
 * The pieces of a feed row that ItemPostBindingExtensionKt and ItemCommentBindingExtensionKt
 * bind: the more menu, the counters, the shared post and the question preview.
 */

// Shows a dated text as it came ("2026-12-14T08:01:02" → "2026-12-14 08:01")
fun String.formatDisplayText(): String = replace('T', ' ').take(16)

fun TextView.setTextLinkable(isCompact: Boolean) {
    // The feed shows a few lines; the post screen shows all of it with tappable links.
    maxLines = if (isCompact) 5 else Int.MAX_VALUE
    Linkify.addLinks(this, Linkify.WEB_URLS)
    if (!isCompact) movementMethod = LinkMovementMethod.getInstance()
}

fun ImageTextBinding.bindCounter(count: Int?) {
    textView.text = (count ?: 0).toString()
}

fun ImageTextBinding.bindRating(likes: Int?, isLiked: Boolean) {
    textView.text = (likes ?: 0).toString()
    imageView.isSelected = isLiked
    root.isSelected = isLiked
}

fun ImageTextBinding.bindComments(count: Int?) = bindCounter(count)

fun ImageTextBinding.bindShares(count: Int?) = bindCounter(count)

fun ImageTextBinding.bindShareLayout() {
    textView.setText(R.string.share)
}

/**
 * The row's menu: report (with a reason picked from postReportType) for others' items, delete for
 * own items and admins, pin for admins, block for others' items.
 */
fun ImageView.bindMoreMenu(
    onReportClicked: (String) -> Unit,
    onDeleteClicked: () -> Unit,
    onPinClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    isOwnItem: Boolean,
    authorName: String?,
    isPinned: Boolean,
    showActions: Boolean
) {
    setOnClickListener { anchor ->
        val menu = PopupMenu(context, anchor)
        if (!isOwnItem) menu.menu.add(0, 1, 0, R.string.report)
        if (isOwnItem || showActions) menu.menu.add(0, 2, 1, R.string.delete)
        if (showActions) menu.menu.add(0, 3, 2, if (isPinned) R.string.unpin_post else R.string.pin_post)
        if (!isOwnItem) menu.menu.add(0, 4, 3, context.getString(R.string.block_user_name, authorName ?: ""))
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                1 -> {
                    val reasons = resources.getStringArray(R.array.postReportType)
                    AlertDialog.Builder(context)
                        .setTitle(R.string.report)
                        .setItems(reasons) { _, which -> onReportClicked(reasons[which]) }
                        .show()
                }
                2 -> onDeleteClicked()
                3 -> onPinClicked()
                4 -> onBlockClicked()
            }
            true
        }
        menu.show()
    }
}

fun CardItemBinding.bindSharedPost(
    post: SharedPost?,
    isCompact: Boolean,
    onProfileImageClicked: (BasePost) -> Unit = {}
) {
    root.isVisible = post != null
    post ?: return
    reporterName.text = post.postedBy?.name
    reporterAvatar.loadProfileImage(post.postedBy?.pictureUrl)
    subtitleText.text = post.datePosted?.formatDisplayText()
    // Shared text travels Base64-encoded like the post's own
    titleText.text = post.text?.let {
        try {
            String(Base64.decode(it, Base64.DEFAULT), StandardCharsets.UTF_8).trim()
        } catch (e: Exception) {
            it.trim()
        }
    }
    titleText.setTextLinkable(isCompact)
    thumbnailImage.isVisible = false
}

fun MathRecyclerBinding.bindQuestion(question: PostPartQuestion?, isCompact: Boolean, onClicked: () -> Unit) {
    root.isVisible = question != null
    textView.text = question?.question
    textView.maxLines = if (isCompact) 3 else Int.MAX_VALUE
    root.setOnClickListener { onClicked() }
}

// A comment's menu is the post menu without pinning
fun ImageView.setupMoreMenu(
    onReportClicked: (String) -> Unit,
    onDeleteClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    isOwnItem: Boolean,
    authorName: String?
) = bindMoreMenu(onReportClicked, onDeleteClicked, {}, onBlockClicked, isOwnItem, authorName, false, false)

// Replies read a little smaller than the comment they answer
fun TextView.setTextStyle(isReply: Boolean) {
    textSize = if (isReply) 13f else 14f
}

// The post about to be shared, shown the way a shared post shows in the feed
fun CardItemBinding.bindSharedPost(post: Post, isCompact: Boolean) = bindSharedPost(
    SharedPost(post.datePosted, post.lastUpdate, post.id, post.postPart, post.postPartMimetype, post.postType,
        post.postedBy, post.postedByUser, post.text),
    isCompact
)
