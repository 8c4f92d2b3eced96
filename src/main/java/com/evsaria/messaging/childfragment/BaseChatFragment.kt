/*
 * Base class for chats shown as a dialog fragment. Subclasses supply the presenter, room, typing
 * listener, adapter and list; this class answers the presenter's view callbacks by updating the
 * adapter. Sending a photo is a chain: the storage permission check, then the gallery picker, then
 * QiscusSendPhotoConfirmationActivity, then chatPresenter.sendPhoto for each confirmed photo.
 * Request codes route the results back here. The presenter is detached when the view is destroyed.
 */
package com.evsaria.messaging.childfragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.core.util.BaseDialogFragment
import com.evsaria.messaging.activity.QiscusSendPhotoConfirmationActivity
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.util.PermissionHelper
import com.evsaria.messaging.view.ChatScrollListener
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto
import fileutil.FileUtil
import presenter.ChatPresenter

/**
 * A chat shown as a dialog (the battle waiting room's chat): the subclass holds the room, the
 * presenter, the adapter and the list; comments, photos from the gallery and permissions run here.
 */
abstract class BaseChatFragment : BaseDialogFragment(), ChatPresenter.ChatView, PermissionHelper.Callback,
    ChatScrollListener.Listener {

    /**
     * Read by the callbacks below, so a subclass must assign all four before the presenter or the
     * list calls back.
     */
    abstract var chatPresenter: ChatPresenter
    abstract var chatRoom: QiscusChatRoom
    abstract var userTypingListener: ChatRoomView.TypingListener
    abstract var commentsAdapter: CommentsAdapter

    abstract fun getRecyclerView(): RecyclerView

    private var activityRef: Activity? = null

    // The activity the chat launches pickers from
    val hostActivity: Activity
        get() = activityRef ?: requireActivity()

    fun setActivity(activity: Activity) {
        activityRef = activity
    }

    override fun showError(errorMessage: String) {
        // The toast is skipped when the fragment has no context.
        context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
    }

    override fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) {
        // Replaces the whole list. The newest comment, if any, is then reported as shown.
        commentsAdapter.setComments(comments)
        commentsAdapter.lastComment()?.let { chatPresenter.onCommentShown(it) }
    }

    override fun onOlderMessagesLoaded(comments: List<QiscusComment>) = commentsAdapter.addComments(comments)

    override fun onCommentReceived(comment: QiscusComment) {
        commentsAdapter.insertComment(comment)
        // Position 0 holds the newest comment in this adapter's order. onTopOffListMessage treats
        // the last position as the oldest.
        getRecyclerView().smoothScrollToPosition(0)
        chatPresenter.onCommentShown(comment)
    }

    // Loads the room's latest comments again
    fun loadRoom() {
        // Asks the presenter for the latest 20 comments; the count passed is 20.
        chatPresenter.loadLatestComments(20)
    }

    override fun onTopOffListMessage() {
        // Uses the last item, the oldest loaded, as the anchor for the next older page.
        commentsAdapter.getItem(commentsAdapter.itemCount - 1)?.let { chatPresenter.loadOlderCommentThan(it) }
    }

    // The gallery opens once storage may be read
    open fun onStoragePermissionGranted() {
        if (!PermissionHelper.hasPermissions(context, *ChatRoomView.storagePermissions)) {
            // When the grant arrives, onPermissionsGranted calls this method again. The check then
            // passes and the picker opens.
            PermissionHelper.requestPermissions(
                this, getString(R.string.qiscus_permission_request_title), STORAGE_PERMISSION, *ChatRoomView.storagePermissions
            )
            return
        }
        // Any app able to return an image may answer. The result comes back under PICK_IMAGE.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    // A photo is on its way: nothing more to show here
    open fun onPhotoCaptured() {}

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == STORAGE_PERMISSION) onStoragePermissionGranted()
    }

    /**
     * Returning the fragment routes permission results to onRequestPermissionsResult here rather
     * than to the activity.
     */
    override fun permissionHost(): Any = this

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults, this)
    }

    // A picked image goes through the confirmation screen; the confirmed photos are sent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or confirmation, or one without data, ends here silently.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            PICK_IMAGE -> try {
                // The !! throws when the picker returns no URI. Like a FileUtil failure, that is
                // caught below and shown as an error.
                val file = FileUtil.getFile(data.data!!)
                startActivityForResult(
                    QiscusSendPhotoConfirmationActivity.newIntent(hostActivity, chatRoom, arrayListOf(QiscusPhoto(file))),
                    CONFIRM_PHOTO
                )
            } catch (e: Exception) {
                showError(getString(R.string.sorry_an_error_occurred))
            }
            CONFIRM_PHOTO -> {
                @Suppress("UNCHECKED_CAST")
                val captions = data.getSerializableExtra("captions") as? Map<String, String>
                data.getParcelableArrayListExtra<QiscusPhoto>("qiscus_photos")?.forEach {
                    chatPresenter.sendPhoto(it.photoFile, captions?.get(it.photoFile.absolutePath))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Reading chatPresenter can throw when the subclass never assigned it, for example as a
        // lateinit override. runCatching turns that into null so super.onDestroyView still runs.
        runCatching { chatPresenter }.getOrNull()?.detach()
        super.onDestroyView()
    }

    companion object {
        /**
         * Activity request codes 1 and 4 must differ so onActivityResult can tell the picker from
         * the confirmation. The permission code 2 travels through PermissionHelper instead.
         */
        private const val PICK_IMAGE = 1
        private const val CONFIRM_PHOTO = 4
        private const val STORAGE_PERMISSION = 2
    }
}
