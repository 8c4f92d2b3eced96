package com.evsaria.community.extension

import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.evsaria.R
import com.evsaria.core.util.extensions.getClickedUrl
import com.evsaria.core.util.extensions.loadImage
import com.google.gson.Gson
import app.databinding2.ProfileBinding
import app.media.loadProfileImage
import model.BasePost
import app.feed.model.Post
import app.feed.model.PostPartQuestion
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets

/**
 * Fills a recycled row from one Post, resetting each optional section so no state from a
 * previously bound post survives, and routes all user actions to the given callbacks with this
 * item.
 */
fun ProfileBinding.bind(
    item: Post,
    onLikeClicked: (Post) -> Unit,
    onShareClicked: (Post) -> Unit,
    onReportClicked: (Post, String) -> Unit,
    onDeleteClicked: (Post) -> Unit,
    onLinkClicked: (String) -> Unit,
    onItemClicked: (Post) -> Unit = {},
    onPinClicked: (Post) -> Unit = {},
    onProfileImageClicked: (BasePost) -> Unit = {},
    onBlockClicked: (Post) -> Unit = {},
    isCompact: Boolean = false,
    showActions: Boolean = false
) {
    root.isVisible = true
    // The content layout is shown only for pinned posts and hidden again for unpinned ones, which
    // matters when the row is reused.
    contentLayout.isVisible = item.isPinned
    root.setOnClickListener { notifyItemClicked(onItemClicked, item, it) }
    nameTextView.run {
        isVisible = item.isPhoto
        // The name is HTML-encoded before it goes into the resource string, so any markup in a
        // user name shows as literal text instead of being parsed by Html.fromHtml.
        text = Html.fromHtml(
            context.getString(
                R.string.community_someone_does_not_agree,
                item.postedBy?.name?.let { TextUtils.htmlEncode(it) }
            )
        )
    }
    // A null postedByUser counts as not own, so menu actions for other users' posts are offered
    // when the flag is unknown.
    val isOwnPost = item.postedByUser == true

    // bind post menu
    badgeImageView.bindMoreMenu(
        { reportMessage -> onReportClicked(item, reportMessage) },
        { onDeleteClicked(item) },
        { onPinClicked(item) },
        { onBlockClicked(item) },
        isOwnPost,
        item.postedBy?.name,
        item.isPinned,
        showActions
    )

    // bind user
    subtitleTextView.text = item.postedBy?.name
    profileImageView.loadProfileImage(item.postedBy?.pictureUrl)
    profileImageView.setOnClickListener { notifyProfileImageClicked(onProfileImageClicked, item, it) }

    // bind first content
    labelTextView.text = item.fileName?.formatDisplayText()

    // bind counter
    bottomLayout.bindCounter(item.noOfViews)

    // text is sent Base64-encoded; fall back to the raw value if decoding fails
    valueTextView.text = try {
        if (item.url != null) {
            // Flag 0 is Base64.DEFAULT; for example "SGVsbG8=" decodes to the bytes of "Hello",
            // read as UTF-8 and trimmed.
            String(Base64.decode(item.url, 0), StandardCharsets.UTF_8).trim()
        } else {
            null
        }
    } catch (e: Exception) {
        // Malformed Base64 makes decode throw, so the raw value is shown trimmed instead of
        // leaving the text empty.
        item.url?.trim()
    }
    valueTextView.setTextLinkable(isCompact)
    valueTextView.setOnClickListener { notifyTextItemClicked(onItemClicked, item, it) }
    // The listener's result decides whether the event is consumed; returning false-equivalent
    // delegation keeps ordinary taps reaching the click listener above.
    valueTextView.setOnTouchListener { v, event -> handleLinkTouch(onLinkClicked, v, event) }

    // bind rating
    secondaryHeaderLayout.bindRating(item.rating?.likes, item.isLiked)
    // Likes can only be toggled on posts not posted by the user; the listener is set only when
    // postedByUser is not true, and cleared otherwise.
    if (item.postedByUser != true) secondaryHeaderLayout.root.setOnClickListener { notifyLikeClicked(onLikeClicked, item, it) }
    else secondaryHeaderLayout.root.setOnClickListener(null)

    // bind comments
    headerLayout.bindComments(item.noOfComments)

    // bind shares
    extraLayout.bindShares(item.noOfShares)
    // Sharing is offered on every post, including the user's own, unlike liking.
    extraLayout.root.setOnClickListener { onShareClicked(item) }
    actionLayout.bindShareLayout()

    // hide extra layouts
    footerLayout.root.isVisible = false
    statsLayout.root.isVisible = false
    cardView.isVisible = false

    // Only the first true flag wins: a post that is both locked and answered shows the shared post
    // section, never the question.
    when {
        item.isLocked -> {
            footerLayout.run {
                root.isVisible = true
                bindSharedPost(item.sharedPost, isCompact, onProfileImageClicked)
            }
        }
        item.isAnswered -> {
            statsLayout.run {
                root.isVisible = true
                bindQuestion(
                    try {
                        // The question is stored as JSON in thumbnailUrl; the anonymous TypeToken
                        // subclass carries the target type to Gson, and malformed JSON yields null
                        // for bindQuestion.
                        item.thumbnailUrl?.let { Gson().fromJson<PostPartQuestion>(it, object : TypeToken<PostPartQuestion>() {}.type) }
                    } catch (e: Exception) {
                        null
                    },
                    isCompact
                ) { onItemClicked(item) }
            }
        }
        item.isEditable -> {
            cardView.isVisible = true
            bindMedia(item)
        }
    }
}

private fun notifyItemClicked(
    onItemClicked: (Post) -> Unit,
    item: Post,
    view: View
) = onItemClicked(item)

private fun notifyProfileImageClicked(
    onProfileImageClicked: (BasePost) -> Unit,
    item: Post,
    view: View
) = onProfileImageClicked(item)

private fun notifyTextItemClicked(
    onItemClicked: (Post) -> Unit,
    item: Post,
    view: View
) {
    onItemClicked(item)
}

/**
 * If the touch lands on a non-blank URL, the link callback fires and the event is consumed; a null
 * or blank URL hands the event to the text view's own onTouchEvent, so taps outside links still
 * reach its click listener.
 */
private fun ProfileBinding.handleLinkTouch(
    onLinkClicked: (String) -> Unit,
    view: View,
    event: MotionEvent
): Boolean {
    valueTextView.getClickedUrl(event)?.let { if (it.isNotBlank()) onLinkClicked(it) else return valueTextView.onTouchEvent(event) }
        ?: return valueTextView.onTouchEvent(event)
    return true
}

private fun notifyLikeClicked(
    onLikeClicked: (Post) -> Unit,
    item: Post,
    view: View
) = onLikeClicked(item)

/**
 * Shows the cover image for a media post, with a play overlay when it is a video.
 */
private fun ProfileBinding.bindMedia(post: Post) {
    // Without a thumbnail the media layout stays visible, cleared of the row's previous media.
    val thumbUrl = post.thumbnailUrl ?: run {
        thumbImageView.isVisible = false
        coverImageView.loadImage(null)
        return
    }
    val isVideo = post.isVideo

    // The overlay visibility is set on every bind, so an image post reusing a video row loses the
    // play button.
    thumbImageView.isVisible = isVideo
    if (isVideo) {
        thumbImageView.setOnClickListener { onPlayVideoClicked(it) }
        coverImageView.loadImage(thumbUrl)
    } else {
        // Image posts get a placeholder while loading; video covers load without one.
        coverImageView.loadImage(thumbUrl, R.drawable.media_image_placeholder)
    }
}

private fun onPlayVideoClicked(view: View) {
}
