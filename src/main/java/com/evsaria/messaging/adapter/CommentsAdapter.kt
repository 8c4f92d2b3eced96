/*
 * Shows a room's chat comments in a RecyclerView, using chat, tournament or battle layouts.
 * Comments live in a map keyed by uniqueId, and each add, remove or replace re-sorts the map's
 * values newest first and submits the whole list, so position 0 is the newest comment. Delivered
 * and read cursors, set from outside, walk that list and raise comment states, which the holders
 * draw as a state icon. getItemViewType, inflateLayout and createItemViewHolder share one set of
 * view-type numbers that choose both the layout and the holder. Image and file holders download on
 * tap through QiscusApi and store the local path in QiscusCore's data store.
 */
package com.evsaria.messaging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.media.loadProfileImage
import com.bumptech.glide.Glide
import com.evsaria.R
import com.evsaria.messaging.util.DateFormatUtil
import com.evsaria.messaging.util.GalleryUtils
import com.evsaria.messaging.view.QiscusCircleProgress
import com.evsaria.util.PagedItemAdapter
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusApi
import com.qiscus.sdk.chat.core.QiscusCore
import timeformat.RelativeTimeFormatter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import org.json.JSONObject

/**
 * commentType picks the family of view types for every row; a null value gives the plain chat
 * layouts.
 */
class CommentsAdapter(private val commentType: Type?) :
        PagedItemAdapter<QiscusComment, CommentsAdapter.CommentActions>(
                DIFF_CALLBACK) {
    /**
     * TOURNAMENT maps every comment to type 7 and BATTLE to types 8 to 11; any other value, here
     * only null, falls through to chat types 1 to 6.
     */
    enum class Type { TOURNAMENT, BATTLE }

    companion object {
        /**
         * Passed to PagedItemAdapter's constructor. Rows are matched by uniqueId, and a matched
         * row counts as changed unless both equals and id agree.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QiscusComment>() {
            override fun areContentsTheSame(oldItem: QiscusComment, newItem: QiscusComment): Boolean {
                // a needs both equals and a matching id. Two equal comments whose id differs
                // therefore count as changed.
                return oldItem == newItem && oldItem.id == newItem.id
            }

            // A comment keeps its row as long as its uniqueId is unchanged, even when its id
            // differs between lists; areContentsTheSame then reports it as changed so the row is
            // bound again.
            override fun areItemsTheSame(oldItem: QiscusComment, newItem: QiscusComment): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }
        }
    }

    /**
     * Starts at 0, so markStatuses changes nothing for ids above 0 until a cursor is set.
     */
    private var deliveredCursor: Long = 0
    /**
     * setReadCursor also copies its value into deliveredCursor, so both cursors move together on a
     * read.
     */
    private var readCursor: Long = 0
    /**
     * The only store of comments: the paged list is rebuilt from these values on every change. A
     * HashMap keeps no order, so row order comes only from TimeComparator.
     */
    private val commentMap: MutableMap<String, QiscusComment> = HashMap()

    /**
     * Splits on isMyComment: the sender's own comments get 8 or 10, others get 9 or 11.
     */
    private fun getBattleViewType(comment: QiscusComment): Int {
        return if (comment.isMyComment) getMyBattleViewType(comment) else getOpponentBattleViewType(comment)
    }

    /**
     * Own comments get 1, 3 or 5 and others get 2, 4 or 6, matching the my/opponent pairs in
     * inflateLayout.
     */
    private fun getChatViewType(comment: QiscusComment): Int {
        return if (comment.isMyComment) getMyViewType(comment) else getOpponentViewType(comment)
    }

    /**
     * Battle layouts have no file variant, so a FILE comment falls into else and is shown as
     * battle text, type 8.
     */
    private fun getMyBattleViewType(comment: QiscusComment): Int = when (comment.type) {
        QiscusComment.Type.IMAGE -> 10
        else -> 8
    }

    private fun getOpponentBattleViewType(comment: QiscusComment): Int = when (comment.type) {
        QiscusComment.Type.IMAGE -> 11
        else -> 9
    }


    /**
     * Example: an IMAGE comment of the user's own maps to 3, which inflates item_my_image_comment
     * and is bound by ImageHolder.
     */
    private fun getMyViewType(comment: QiscusComment): Int = when (comment.type) {
        QiscusComment.Type.IMAGE -> 3
        QiscusComment.Type.FILE -> 5
        else -> 1
    }


    // Comments up to the read cursor get state 4, those up to the delivered cursor state 3;
    // stops at the first comment that already has its state.
    private fun markStatuses() {
        // The scan runs in list order, from the greatest time downward. Comments whose state is 1 or
        // less (including -1) are never changed. Example: with readCursor 40 and deliveredCursor
        // 60, a comment with id 55 and state 2 becomes 3, and one with id 30 becomes 4.
        val n = itemCount
        if (n > 0) {
            for (i in 0 until n) {
                val comment = getItem(i) ?: continue
                // Comments that are still pending or sending, or that failed, are skipped, so a
                // cursor never marks them delivered or read.
                if (comment.state > QiscusComment.STATE_SENDING) {
                    // The read test comes first, so a comment at or below both cursors becomes
                    // READ, never DELIVERED.
                    if (comment.id <= readCursor) {
                        if (comment.state == QiscusComment.STATE_READ) {
                            // Returning here, rather than continuing, relies on every older
                            // comment further down the list already having at least this state, so
                            // the rest of the list is not visited.
                            return
                        }
                        comment.state = QiscusComment.STATE_READ
                    } else if (comment.id <= deliveredCursor) {
                        if (comment.state == QiscusComment.STATE_DELIVERED) {
                            return
                        }
                        comment.state = QiscusComment.STATE_DELIVERED
                    }
                }
            }
        }
    }

    /**
     * Every mutator ends here, so the shown list always equals the map's current values in time
     * order.
     */
    private fun refreshCommentList() {
        val comments = commentMap.values
        // Example: times 300, 100, 200 come out as 300, 200, 100. The sort is stable, but equal
        // times keep the map's unspecified iteration order.
        val sortedList = comments.sortedWith(TimeComparator())
        // A fresh mutable copy is handed over, so later map changes do not alter the submitted
        // list.
        submitItems(sortedList.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Any unknown type, including the -1 that getItemViewType returns for a missing item, gets the
     * opponent text layout.
     */
    private fun inflateLayout(inflater: LayoutInflater, group: ViewGroup, viewType: Int): View {
        val layout = when (viewType) {
            1 -> R.layout.item_my_text_comment
            2 -> R.layout.item_opponent_text_comment
            3 -> R.layout.item_my_image_comment
            4 -> R.layout.item_opponent_image_comment
            5 -> R.layout.item_my_file_comment
            6 -> R.layout.item_opponent_file_comment
            7 -> R.layout.item_tournament_text
            8 -> R.layout.item_battle_my_text_comment
            9 -> R.layout.item_battle_opponent_text_comment
            10 -> R.layout.item_battle_my_image_comment
            11 -> R.layout.item_battle_opponent_image_comment
            else -> R.layout.item_opponent_text_comment
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return inflater.inflate(layout, group, false)
    }

    /**
     * Must agree with inflateLayout case by case. For example, type 10 inflates
     * item_battle_my_image_comment and builds a BattleImageHolder. Types 1, 2, -1 and any other
     * number fall to TextHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int, inflater: LayoutInflater): RecyclerView.ViewHolder {
        val view = inflateLayout(inflater, parent, viewType)
        return when (viewType) {
            3, 4 -> ImageHolder(view)
            5, 6 -> FileHolder(view)
            7 -> TournamentTextHolder(view)
            8, 9 -> BattleTextHolder(view)
            10, 11 -> BattleImageHolder(view)
            else -> TextHolder(view)
        }
    }

    /**
     * Each call re-sorts and resubmits the whole map, so adding n comments one at a time sorts n
     * times, while addComments sorts once.
     */
    fun addComment(item: QiscusComment) {
        val comment = item
        // commentMap is keyed by uniqueId, so a second comment with the same uniqueId replaces the first.
        // removeComment and DIFF_CALLBACK.b use the same key.
        commentMap[comment.uniqueId] = comment
        refreshCommentList()
    }

    fun addComments(items: List<QiscusComment>) {
        for (comment in items) {
            // Same uniqueId key as addComment, so duplicates within items or against the map keep
            // only the last comment seen.
            commentMap[comment.uniqueId] = comment
        }
        refreshCommentList()
    }


    /**
     * Returns the first comment in list order, meaning the greatest time, whose state is at least 2.
     * Returns null when the list is empty or no comment qualifies.
     */
    fun findFirstDeliveredComment(): QiscusComment? {
        val n = itemCount
        if (n > 0) {
            for (i in 0 until n) {
                val comment = getItem(i) ?: continue
                if (comment.state >= QiscusComment.STATE_ON_QISCUS) {
                    return comment
                }
            }
        }
        return null
    }

    /**
     * Mirrors getMyViewType one higher: IMAGE gives 4, FILE gives 6, anything else gives 2.
     */
    private fun getOpponentViewType(comment: QiscusComment): Int = when (comment.type) {
        QiscusComment.Type.IMAGE -> 4
        QiscusComment.Type.FILE -> 6
        else -> 2
    }

    /**
     * Any holder that is not a BaseCommentHolder is left untouched. bind runs before the date
     * decision, so setDateVisible has the last word on the date row.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: QiscusComment) {
        if (holder !is BaseCommentHolder) {
            return
        }
        holder.bind(item, position)
        // Items are in descending time order, so position + 1 holds the neighbour with an equal or
        // smaller time. The date row shows on the last item, and wherever that neighbour falls on
        // another day.
        val prevComment = getItem(position + 1)
        // getItem(position + 1) is null past the end of the list, so the oldest comment always
        // asks for its date row.
        if (prevComment == null) {
            holder.setDateVisible(true)
        } else {
            // Example: an item on one day at 08:00 whose older neighbour is on the previous day at
            // 22:00 is not on the same day, so the date row is requested.
            holder.setDateVisible(
                    !RelativeTimeFormatter.isSameDay(item.time, prevComment.time)
            )
        }
    }

    /**
     * Matches only by uniqueId. Removing a comment that is not in the map still re-sorts and
     * resubmits the list.
     */
    fun removeComment(comment: QiscusComment) {
        commentMap.remove(comment.uniqueId)
        refreshCommentList()
    }

    fun setDeliveredCursor(cursor: Long) {
        deliveredCursor = cursor
        // markStatuses changes states on the listed comments in place rather than submitting a new
        // list, so the full rebind that follows is what redraws the state icons.
        markStatuses()
        notifyDataSetChanged()
    }

    fun setReadCursor(cursor: Long) {
        readCursor = cursor
        // After this call both cursors are equal, so no comment falls in the delivered-only range
        // until setDeliveredCursor raises deliveredCursor above it.
        deliveredCursor = cursor
        markStatuses()
        notifyDataSetChanged()
    }

    /**
     * Adds an item-selection callback on top of the paged listener; its default does nothing, so
     * implementers override only what they use.
     */
    interface CommentActions : PagedItemAdapter.PagedAdapterListener<QiscusComment> {
        fun onItemSelected(item: QiscusComment) {}
    }

    /**
     * The chat screen's listener: hears when the list starts or stops loading; taps on comments
     * do nothing unless overridden.
     */
    interface Listener : CommentActions {
        fun onLoadingChanged(isLoading: Boolean) {}

        /**
         * Forwards the paged adapter's loading callback to onLoadingChanged, so chat screens
         * override only that method.
         */
        override fun onLoadingStateChanged(isLoading: Boolean) = onLoadingChanged(isLoading)

        override fun onItemClick(item: QiscusComment) {}
    }

    // The room's comments replace those shown
    fun setComments(items: List<QiscusComment>) {
        // Clearing first removes comments absent from items. addComments then sorts and submits
        // once.
        commentMap.clear()
        addComments(items)
    }

    fun insertComment(item: QiscusComment) = addComment(item)

    fun remove(item: QiscusComment) = removeComment(item)

    // Comments up to this id reached the other side
    fun markDelivered(id: Long) = setDeliveredCursor(id)

    // Comments up to this id were read
    fun markRead(id: Long) = setReadCursor(id)

    // The newest comment: the list runs from the newest down
    fun lastComment(): QiscusComment? = if (itemCount > 0) getItem(0) else null

    fun indexOf(item: QiscusComment): Int? = indexOfItem(item)

    /**
     * Arguments are swapped in compareValues, so a comment with a greater time sorts before one
     * with a smaller time. Casting to QiscusComment throws ClassCastException if T is any other
     * type.
     */
    class TimeComparator<T> : Comparator<T> {
        // Example: o1 with time 100 and o2 with time 200 gives compareValues(200, 100), which is
        // positive, so o1 sorts after o2.
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                    (o2 as QiscusComment).time, (o1 as QiscusComment).time
            )
        }
    }


    /**
     * A missing item returns -1, which inflateLayout and createItemViewHolder treat as opponent
     * text.
     */
    override fun getItemViewType(position: Int): Int {
        val comment = getItem(position) ?: return -1
        comment.type.toString()
        comment.toString()
        // The view type numbers here must match inflateLayout and createItemViewHolder: 1-6 for
        // chat, 7 for tournament, 8-11 for battle. A null commentType uses the chat types.
        // TOURNAMENT ignores isMyComment and type, so every comment gets layout 7.
        return when (commentType) {
            Type.TOURNAMENT -> {
                7
            }
            Type.BATTLE -> {
                getBattleViewType(comment)
            }
            else -> {

                getChatViewType(comment)
            }
        }
    }


    /**
     * Looks its views up on every bind instead of caching them in fields. Example: a sender of
     * "Blue Team" shows as "Blue".
     */
    inner class TournamentTextHolder(itemView: View) : BaseCommentHolder(itemView) {
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            val messageTextView = itemView.findViewById<TextView>(R.id.messageTextView)
            val senderTextView = itemView.findViewById<TextView>(R.id.senderTextView)
            val senderImageView = itemView.findViewById<ImageView>(R.id.senderImageView)
            messageTextView.text = comment.message
            // Only the first space-separated word of sender is shown. If sender is null, the text is
            // empty.
            senderTextView.text = comment.sender?.split(" ")?.firstOrNull() ?: ""

            // Loads the avatar into this layout's own senderImageView, separate from the
            // avatarView that the base bind fills when the layout has R.id.avatar.
            senderImageView.loadProfileImage(comment.senderAvatar)
        }
    }

    /**
     * Open so BattleTextHolder can extend it. senderView is nullable and protected because only
     * some text layouts have it and subclasses override its visibility.
     */
    open inner class TextHolder(itemView: View) : BaseCommentHolder(itemView) {
        protected val senderView: TextView? = itemView.findViewById(R.id.sender)
        private val messageView: TextView = itemView.findViewById(R.id.message)
        private val dateView: TextView? = itemView.findViewById(R.id.dateOfMessage)
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            messageView.text = comment.message
            // If the data store has no such room, sender visibility is not touched and keeps
            // whatever a recycled row left there.
            val room = QiscusCore.getDataStore().getChatRoom(comment.roomId)
            if (senderView != null && room != null) {
                // One-to-one rooms hide the sender name and group rooms show it; the name itself
                // is set by the base bind.
                if (!room.isGroup) {
                    senderView.visibility = View.GONE
                } else {
                    senderView.visibility = View.VISIBLE
                }
            }
            dateView?.text = DateFormatUtil.formatFullDate(comment.time)
            messageView.setOnClickListener { v: View -> onMessageClick(v) }
            // Returning true marks the long press as handled, so no click is fired after it.
            messageView.setOnLongClickListener { v: View -> onMessageLongClick(v) }
            itemView.setOnClickListener { v: View -> onItemClick(v) }
        }

        private fun onMessageClick(v: View) {
        }

        private fun onMessageLongClick(v: View): Boolean {
            return true
        }

        private fun onItemClick(v: View) {
        }
    }

    /**
     * Runs TextHolder's room-based sender rule first, then overrides sender and avatar visibility
     * with the same-sender rule.
     */
    inner class BattleTextHolder(itemView: View) : TextHolder(itemView) {
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            // When this comment and the one at position + 1 share sender, the sender is hidden. The
            // avatar turns INVISIBLE rather than GONE, so it keeps its space and the bubble stays
            // aligned.
            val previousCommentSameUser = comment.sender == getItem(position + 1)?.sender
            senderView?.visibility = if (previousCommentSameUser) View.GONE else View.VISIBLE
            avatarView?.visibility = if (previousCommentSameUser) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Ignores visible and always hides the whole date container, so bindItemViewHolder's
         * same-day check has no effect in battle rows.
         */
        override fun setDateVisible(visible: Boolean) {
            dateContainer?.visibility = View.GONE
        }
    }

    /**
     * Same sender and avatar rule as BattleTextHolder, applied after ImageHolder has bound the
     * image.
     */
    inner class BattleImageHolder(itemView: View) : ImageHolder(itemView) {
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            // For the oldest comment getItem returns null, so the sender is compared with null. A
            // non-null sender is then shown, while a null sender is hidden.
            val previousCommentSameUser = comment.sender == getItem(position + 1)?.sender
            senderView?.visibility = if (previousCommentSameUser) View.GONE else View.VISIBLE
            avatarView?.visibility = if (previousCommentSameUser) View.INVISIBLE else View.VISIBLE
        }

        override fun setDateVisible(visible: Boolean) {
            dateContainer?.visibility = View.GONE
        }
    }

    /**
     * Open so BattleImageHolder can extend it. Every problem with the payload lands in the catch
     * below, which falls back to a placeholder image.
     */
    open inner class ImageHolder(itemView: View) : BaseCommentHolder(itemView) {
        protected val senderView: TextView? = itemView.findViewById(R.id.sender)
        private val thumbnailView: ImageView = itemView.findViewById(R.id.thumbnail)
        private val captionView: TextView = itemView.findViewById(R.id.messageCaption)
        private val dateView: TextView? = itemView.findViewById(R.id.dateOfMessage)
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            try {
                // A payload that is not a JSON object, including a null one, throws here and goes
                // straight to the catch.
                val payload = JSONObject(comment.extraPayload)
                // "url" is required. If it is missing, the outer catch clears the thumbnail,
                // caption and click listener and skips sender and date. "caption" and "file_name"
                // are optional.
                val url = payload.getString("url")
                var caption: CharSequence = ""
                var fileName = ""
                try {
                    caption = payload.getString("caption")
                } catch (e: Exception) {
                    e.message
                }
                try {
                    fileName = payload.getString("file_name")
                } catch (e: Exception) {
                    e.message
                }
                "loading ... $payload"
                // Both http and https prefixes take the remote path, which first checks for a
                // stored local copy. Any other value is treated as a file path on the device.
                if (url.startsWith("http")) {
                    loadThumbnail(comment, url)
                } else {
                    loadLocalImage(url)
                }
                // A caption that is missing, or present but empty, hides the caption view.
                if (caption.length == 0) {
                    captionView.visibility = View.GONE
                } else {
                    captionView.visibility = View.VISIBLE
                    captionView.text = caption
                }
                // Same rule as TextHolder: the sender is hidden in one-to-one rooms and shown in
                // groups, and left unchanged when the room lookup is null.
                val room = QiscusCore.getDataStore().getChatRoom(comment.roomId)
                if (senderView != null && room != null) {
                    if (!room.isGroup) {
                        senderView.visibility = View.GONE
                    } else {
                        senderView.visibility = View.VISIBLE
                    }
                }
                dateView?.text = DateFormatUtil.formatFullDate(comment.time)
                // Takes a val copy of the var, so the listener keeps the file name read at bind
                // time.
                val finalFileName = fileName
                thumbnailView.setOnClickListener { view: View ->
                    onThumbnailClick(
                            comment,
                            this,
                            finalFileName,
                            url,
                            view
                    )
                }
            } catch (e: Throwable) {
                comment.extraPayload
                // Clearing the listener stops a recycled view from acting on an earlier comment.
                // Glide's clear cancels any pending load into the view, so the placeholder set
                // next is not overwritten when that load finishes.
                thumbnailView.setOnClickListener(null)
                Glide.with(itemView).clear(thumbnailView)
                thumbnailView.setImageResource(R.drawable.media_image_placeholder)
                captionView.visibility = View.GONE
            }
        }

        /**
         * If a local copy is already recorded, tapping does nothing; holder is always the holder
         * that set the listener.
         */
        private fun onThumbnailClick(
                comment: QiscusComment,
                holder: ImageHolder,
                fileName: String,
                url: String,
                view: View
        ) {
            // Same check as loadThumbnail. A download only starts when QiscusCore.getDataStore().getLocalPath(comment.id)
            // returns null.
            if (QiscusCore.getDataStore().getLocalPath(comment.id) == null) {
                holder.downloadImage(comment, fileName, url)
            }
        }

        /**
         * doOnNext comes before observeOn, so the data-store write and gallery insert run on the
         * io thread, and only the toast or the error handler runs on the main thread.
         */
        fun downloadImage(
                qiscusComment: QiscusComment,
                fileName: String,
                url: String
        ) {
            // saveDownloadedImage runs inside doOnNext, before the success callback in subscribe. The toast
            // therefore appears only after the path is stored and the file is added to the
            // gallery.
            QiscusApi.getInstance()
                    .downloadFile(url, fileName) { progress: Long ->
                        this.onDownloadProgress(progress)
                    }
                    .doOnNext { file: File -> saveDownloadedImage(qiscusComment, file) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ file: File -> showImageSaved(this, file) },
                            { t: Throwable -> onDownloadError(t) }
                    )
        }

        /**
         * Storing the path keyed by room and comment id makes getLocalPath(comment.id) non-null
         * from then on, so later binds load from disk and taps no longer download.
         */
        private fun saveDownloadedImage(qiscusComment: QiscusComment, file: File) {
            QiscusCore.getDataStore()
                    .addOrUpdateLocalPath(
                            qiscusComment.roomId,
                            qiscusComment.id, file.absolutePath
                    )
            GalleryUtils.addToGallery(file)
        }

        /**
         * holder is used only for its context. The message is a fixed string with no file details.
         */
        private fun showImageSaved(holder: ImageHolder, file: File) {
            Toast.makeText(
                    holder.itemView.context, "success save image to gallery",
                    Toast.LENGTH_SHORT
            ).show()
        }

        private fun onDownloadProgress(progress: Long) {
        }

        private fun onDownloadError(t: Throwable) {
        }

        /**
         * The same placeholder shows while loading and when the file is missing or unreadable.
         */
        private fun loadImage(file: File) {
            val path = file.absolutePath
            Glide.with(itemView).load(File(path)).placeholder(R.drawable.media_image_placeholder)
                    .error(R.drawable.media_image_placeholder).into(thumbnailView)
        }

        private fun loadLocalImage(path: String) {
            loadImage(File(path))
        }

        /**
         * Reached only for http-prefixed URLs, so a stored local copy takes priority over the
         * network.
         */
        private fun loadThumbnail(comment: QiscusComment, imageUrl: String) {
            val file = QiscusCore.getDataStore().getLocalPath(comment.id)
            // A non-null File from QiscusCore.getDataStore().getLocalPath(comment.id) is shown instead of fetching imageUrl.
            if (file != null) {
                loadImage(file)
            } else {
                Glide.with(itemView)
                        .load(imageUrl)
                        .placeholder(R.drawable.media_image_placeholder)
                        .error(R.drawable.media_image_placeholder)
                        .into(thumbnailView)
            }
        }
    }


    /**
     * Registers itself on each bound comment as both progress and downloading listener, so updates
     * sent through the comment drive this row's progress view and file icon.
     */
    inner class FileHolder(itemView: View) : BaseCommentHolder(itemView),
            QiscusComment.ProgressListener, QiscusComment.DownloadingListener {
        private val fileNameView: TextView = itemView.findViewById(R.id.file_name)
        private val senderView: TextView? = itemView.findViewById(R.id.sender)
        private val dateView: TextView? = itemView.findViewById(R.id.dateOfMessage)
        private val progressView: QiscusCircleProgress = itemView.findViewById(R.id.progress)
        private val fileIcon: ImageView = itemView.findViewById(R.id.ic_file)
        override fun bind(comment: QiscusComment, position: Int) {
            super.bind(comment, position)
            // Each bind points this comment's listeners at the current holder, which matters
            // because RecyclerView reuses holders for other positions.
            comment.setProgressListener(this)
            comment.setDownloadingListener(this)
            val room = QiscusCore.getDataStore().getChatRoom(comment.roomId)
            if (senderView != null && room != null) {
                if (!room.isGroup) {
                    senderView.visibility = View.GONE
                } else {
                    senderView.visibility = View.VISIBLE
                }
            }
            try {
                // A payload that is not a JSON object, or lacks the nested content, url or
                // file_name, ends in the catch, which blanks the name and removes the tap action.
                val `object` = JSONObject(comment.extraPayload)
                // File comments keep "url" and "file_name" inside a nested "content" object,
                // unlike ImageHolder, which reads a top-level "url". If either key is missing, the
                // file name and click listener are cleared and the date is skipped.
                val content = `object`.getJSONObject("content")
                val url = content.getString("url")
                val fileName = content.getString("file_name")
                fileNameView.text = fileName
                dateView?.text = DateFormatUtil.formatFullDate(comment.time)
                fileNameView.setOnClickListener { view: View ->
                    onFileClick(
                            comment,
                            this,
                            fileName,
                            url,
                            view
                    )
                }
            } catch (e: Throwable) {
                comment.extraPayload
                fileNameView.text = ""
                fileNameView.setOnClickListener(null)
            }
        }

        override fun onDownloading(comment: QiscusComment, downloading: Boolean) {
            progressView.visibility = if (downloading) View.VISIBLE else View.GONE
        }

        /**
         * Example: 40 shows the progress view at 40 and hides the file icon; 100 hides the
         * progress view and shows the icon again.
         */
        override fun onProgress(comment: QiscusComment, percentage: Int) {
            progressView.setProgress(percentage)
            fileIcon.visibility = View.GONE
            if (percentage == 100) {
                progressView.visibility = View.GONE
                fileIcon.visibility = View.VISIBLE
            } else {
                progressView.visibility = View.VISIBLE
                fileIcon.visibility = View.GONE
            }
        }

        /**
         * With a stored local path the tap adds that existing file to the gallery again; otherwise
         * it starts a download whose result is stored for later taps.
         */
        private fun onFileClick(
                comment: QiscusComment,
                holder: FileHolder,
                fileName: String,
                url: String,
                view: View
        ) {
            val localFile = QiscusCore.getDataStore().getLocalPath(comment.id)
            if (localFile != null) {
                GalleryUtils.addToGallery(localFile)
            } else {
                holder.downloadFile(comment, fileName, url)
            }
        }

        /**
         * Same chain as ImageHolder.downloadImage: the download and the save run on the io thread,
         * then the toast or error handler runs on the main thread.
         */
        private fun downloadFile(comment: QiscusComment, fileName: String, url: String) {
            QiscusApi.getInstance()
                    .downloadFile(url, fileName) { progress: Long ->
                        this.onDownloadProgress(progress)
                    }
                    .doOnNext { file: File -> saveDownloadedFile(comment, file) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            { file: File -> showFileSaved(this, file) },
                            { t: Throwable -> onDownloadError(t) }
                    )
        }

        /**
         * Records the path under the room and comment id, so the next onFileClick finds it and
         * skips downloading.
         */
        private fun saveDownloadedFile(qiscusComment: QiscusComment, file: File) {
            QiscusCore.getDataStore()
                    .addOrUpdateLocalPath(
                            qiscusComment.roomId,
                            qiscusComment.id, file.absolutePath
                    )
            GalleryUtils.addToGallery(file)
        }

        private fun showFileSaved(holder: FileHolder, file: File) {
            Toast.makeText(holder.itemView.context, "Success save file", Toast.LENGTH_SHORT)
                    .show()
        }

        private fun onDownloadProgress(progress: Long) {
        }

        private fun onDownloadError(t: Throwable) {
        }
    }

    /**
     * Optional views are looked up once per holder and are nullable because each layout has a
     * different subset. The three state colours are also resolved once per holder.
     */
    open inner class BaseCommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val avatarView: ImageView? = itemView.findViewById(R.id.avatar)
        private val senderView: TextView? = itemView.findViewById(R.id.sender)
        private val dateView: TextView? = itemView.findViewById(R.id.date)
        private val dateOfMessageView: TextView? = itemView.findViewById(R.id.dateOfMessage)
        protected val dateContainer: ViewGroup? = itemView.findViewById(R.id.dateOfMessageContainer)
        private val stateIcon: ImageView? = itemView.findViewById(R.id.state)
        private val pendingColor = ContextCompat.getColor(itemView.context, R.color.pending_message)
        private val readColor = ContextCompat.getColor(itemView.context, R.color.read_message)
        private val failedColor = ContextCompat.getColor(itemView.context, R.color.qiscus_red)
        /**
         * Subclasses call this first and then bind their own content, so they can override what it
         * sets, such as sender visibility.
         */
        open fun bind(comment: QiscusComment, position: Int) {
            if (avatarView != null) {
                avatarView.loadProfileImage(comment.senderAvatar)
            }
            senderView?.text = comment.sender
            dateView?.text = DateFormatUtil.formatTime(comment.time)
            dateOfMessageView?.text = DateFormatUtil.formatFullDate(comment.time)
            updateStateIcon(comment)
        }

        /**
         * States not listed here leave the icon as it was, which on a recycled row may be an
         * earlier comment's icon.
         */
        private fun updateStateIcon(comment: QiscusComment) {
            if (stateIcon != null) {
                when (comment.state) {
                    QiscusComment.STATE_FAILED -> {
                        stateIcon.setColorFilter(failedColor)
                        stateIcon.setImageResource(R.drawable.ic_qiscus_failed)
                    }
                    QiscusComment.STATE_PENDING, QiscusComment.STATE_SENDING -> {
                        stateIcon.setColorFilter(pendingColor)
                        stateIcon.setImageResource(R.drawable.ic_qiscus_pending)
                    }
                    QiscusComment.STATE_ON_QISCUS -> {
                        stateIcon.setColorFilter(pendingColor)
                        stateIcon.setImageResource(R.drawable.ic_qiscus_delivered)
                    }
                    // DELIVERED and READ share the same drawable; only the colour filter, pending
                    // or read, tells them apart.
                    QiscusComment.STATE_DELIVERED -> {
                        stateIcon.setColorFilter(pendingColor)
                        stateIcon.setImageResource(R.drawable.ic_qiscus_read)
                    }
                    QiscusComment.STATE_READ -> {
                        stateIcon.setColorFilter(readColor)
                        stateIcon.setImageResource(R.drawable.ic_qiscus_read)
                    }
                }
            }
        }

        /**
         * Toggles only the dateOfMessage text. The battle holders override this to hide the whole
         * container instead.
         */
        open fun setDateVisible(visible: Boolean) {
            dateOfMessageView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
