/*
 * Runs a chat room screen whose parts are supplied by a subclass, and adds a few binding, user and
 * argument extensions that the chat screens use. The subclass owns the room, presenter, list,
 * adapter, views and typing listener and hands them over through the abstract getters. The
 * fragment wraps itself as a ChatRoomView in roomView and passes that to
 * ChatRoomView.ChatRoomViewDefaults for the shared work of loading, receiving comments, typing,
 * permissions and results. Lifecycle calls mark the room active in onResume and inactive in
 * onPause, and detach the presenter when the view goes. Photos travel from the camera or gallery,
 * through a confirmation screen, and then on to the shared result handling.
 */
package com.evsaria.messaging.childfragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MessageInputBinding
import com.evsaria.R
import com.evsaria.messaging.activity.QiscusSendPhotoConfirmationActivity
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.util.Answer
import com.evsaria.messaging.util.PermissionHelper
import com.evsaria.messaging.view.ChatScrollListener
import com.evsaria.util.BaseFragment
import com.qiscus.sdk.chat.core.QiscusCore
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto
import fileutil.FileUtil
import presenter.ChatPresenter
import user.User
import java.io.File
import java.io.IOException

/**
 * The chat room screen's base: the parts (room, presenter, list, adapter) come from the subclass
 * through getters, and the behaviour of [ChatRoomView] (comments in and out, read receipts,
 * typing, camera and gallery, permissions) runs here.
 */
abstract class LegacyBaseChatFragment : BaseFragment(), ChatPresenter.ChatView, PermissionHelper.Callback,
    ChatScrollListener.Listener {

    /**
     * The base never keeps these parts itself; it calls these methods each time it needs one, so
     * each read returns what the subclass holds at that moment.
     */
    abstract fun setChatRoom(chatRoom: QiscusChatRoom)
    abstract fun getChatRoom(): QiscusChatRoom
    abstract fun getPresenter(): ChatPresenter
    abstract fun getTypingListener(): ChatRoomView.TypingListener
    abstract fun setTypingListener(listener: ChatRoomView.TypingListener)
    /**
     * The two status views may be null, and every use below goes through ?., so a screen without
     * them still works.
     */
    abstract fun getNoChatView(): View?
    abstract fun getEmptyView(): View?
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getAdapter(): CommentsAdapter
    abstract fun onPhotoCaptured()

    /**
     * requireActivity throws when the fragment is not attached, so read this only between attach
     * and detach.
     */
    val hostActivity: Activity
        get() = requireActivity()

    // This screen seen as a ChatRoomView, for the shared behaviour in ChatRoomViewDefaults
    private val roomView: ChatRoomView = object : ChatRoomView {
        // Each member forwards to a getter or method of the fragment on every access, so the
        // shared code sees overrides and changed parts without any copying.
        override var chatRoom: QiscusChatRoom
            get() = getChatRoom()
            set(value) = setChatRoom(value)
        override val hostActivity: Activity get() = this@LegacyBaseChatFragment.hostActivity
        override val presenter: ChatPresenter get() = getPresenter()
        override val emptyView: View? get() = getEmptyView()
        override val noChatView: View? get() = getNoChatView()
        override val recyclerView: RecyclerView get() = getRecyclerView()
        override val adapter: CommentsAdapter get() = getAdapter()
        override var typingListener: ChatRoomView.TypingListener
            get() = getTypingListener()
            set(value) = setTypingListener(value)

        override fun showError(errorMessage: String) = this@LegacyBaseChatFragment.showError(errorMessage)
        override fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) =
            this@LegacyBaseChatFragment.onMessagesLoaded(chatRoom, comments)
        override fun showLoading() = this@LegacyBaseChatFragment.showLoading()
        override fun onPhotoCaptured() = this@LegacyBaseChatFragment.onPhotoCaptured()
        override fun onCameraPermissionGranted() = this@LegacyBaseChatFragment.onCameraPermissionGranted()
        override fun onStoragePermissionGranted() = this@LegacyBaseChatFragment.onStoragePermissionGranted()
        override fun permissionHost(): Any = this@LegacyBaseChatFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity hears who is typing when it listens for it.
        (context as? ChatRoomView.TypingListener)?.let { setTypingListener(it) }
    }

    override fun onResume() {
        super.onResume()
        ChatRoomView.ChatRoomViewDefaults.markChatActive(roomView)
    }

    override fun onPause() {
        super.onPause()
        ChatRoomView.ChatRoomViewDefaults.markChatInactive(roomView)
        // Clears this user's typing state in the room once the screen is no longer in front.
        notifyTyping(false)
    }

    override fun onDestroyView() {
        // The presenter exists once the view was set up; its polling ends with the view.
        runCatching { getPresenter() }.getOrNull()?.detach()
        super.onDestroyView()
    }

    override fun showError(errorMessage: String) {
        context?.let { Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show() }
    }

    override fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>) {
        ChatRoomView.ChatRoomViewDefaults.onRoomLoaded(roomView, chatRoom, comments)
        // With no comments yet, the empty chat text shows instead of the list.
        getEmptyView()?.visibility = View.GONE
        getNoChatView()?.visibility = if (comments.isEmpty()) View.VISIBLE else View.GONE
        // Position 0 holds the newest comment, so this shows the bottom of the conversation after
        // a load.
        getRecyclerView().scrollToPosition(0)
    }

    override fun onOlderMessagesLoaded(comments: List<QiscusComment>) = getAdapter().addComments(comments)

    override fun onCommentReceived(comment: QiscusComment) {
        // A received comment means the room is no longer empty.
        getNoChatView()?.visibility = View.GONE
        ChatRoomView.ChatRoomViewDefaults.addCommentAndScroll(roomView, comment)
        ChatRoomView.ChatRoomViewDefaults.onChatVisibilityChanged(roomView, true)
    }

    open fun showLoading() {
        getEmptyView()?.visibility = View.VISIBLE
    }

    // Tells the room whether this user is typing
    fun notifyTyping(typing: Boolean) {
        ChatRoomView.ChatRoomViewDefaults.publishTyping(roomView, typing)
    }

    // Loads the room's latest comments again
    fun loadComments() {
        showLoading()
        // Asks for the 20 newest comments; onMessagesLoaded gets the answer.
        getPresenter().loadLatestComments(20)
    }

    fun reloadRoom() = loadComments()

    override fun onBottomOffListMessage() {
        ChatRoomView.ChatRoomViewDefaults.onChatVisibilityChanged(roomView, true)
    }

    override fun onTopOffListMessage() {
        // With position 0 newest, the adapter's last item is the oldest comment loaded, and it
        // becomes the cursor for the next older page. On an empty adapter, getItem gets -1, and
        // nothing loads unless it returns a comment.
        getAdapter().getItem(getAdapter().itemCount - 1)?.let { getPresenter().loadOlderCommentThan(it) }
    }

    // Camera: asks for its permissions first, then captures into a new file
    open fun onCameraPermissionGranted() {
        // When any camera permission is missing, it requests them and returns; the capture runs on
        // a later call once they are granted.
        if (!PermissionHelper.hasPermissions(context, *ChatRoomView.cameraPermissions)) {
            PermissionHelper.requestPermissions(
                this, getString(R.string.qiscus_permission_request_title), CAMERA_PERMISSION, *ChatRoomView.cameraPermissions
            )
            return
        }
        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = try {
            // The file's "file:" uri is also cached as the last image path, which is how the
            // TAKE_PICTURE result finds the capture again.
            Answer.createImageFile()
        } catch (e: IOException) {
            showError(getString(R.string.qiscus_corrupted_file))
            return
        }
        takePicture.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(requireContext(), QiscusCore.getApps().packageName + ".fileprovider", photoFile)
        )
        // When no camera app can take the intent, nothing is started, but onPhotoCaptured still
        // runs.
        if (takePicture.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(takePicture, TAKE_PICTURE)
        }
        onPhotoCaptured()
    }

    // Gallery: asks for storage first, then picks an image
    open fun onStoragePermissionGranted() {
        if (!PermissionHelper.hasPermissions(context, *ChatRoomView.storagePermissions)) {
            PermissionHelper.requestPermissions(
                this, getString(R.string.qiscus_permission_request_title), STORAGE_PERMISSION, *ChatRoomView.storagePermissions
            )
            return
        }
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    /**
     * The shared handler gets roomView, so its permission callbacks land on this fragment's
     * overridable methods.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) =
        ChatRoomView.ChatRoomViewDefaults.onPermissionsGranted(roomView, requestCode, perms)

    override fun permissionHost(): Any = this

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Kotlin arrays are invariant, so Array<String> has to be copied into the Array<String?>
        // the helper takes.
        PermissionHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults, this)
    }

    /**
     * A picked image or a capture goes through the confirmation screen, whose photos (with their
     * captions) are then sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, capture or confirmation ends here with nothing sent.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICK_IMAGE, TAKE_PICTURE -> try {
                // Gallery results carry the image uri in data. A camera result is read from the
                // cached path instead, for example "file:" plus the pictures directory and
                // "JPEG_<timestamp>_….jpg" parsed back into a uri. A null data or a failed lookup
                // lands in the catch.
                val file = if (requestCode == PICK_IMAGE) FileUtil.getFile(data!!.data!!)
                else FileUtil.getFile(Uri.parse(QiscusCacheManager.getInstance().lastImagePath))
                val intent = QiscusSendPhotoConfirmationActivity.newIntent(
                    hostActivity, getChatRoom(), arrayListOf(QiscusPhoto(file))
                )
                // Its result comes back with CONFIRM_PHOTO, which goes to the else branch for the
                // shared sending.
                startActivityForResult(intent, CONFIRM_PHOTO)
            } catch (e: Exception) {
                showError(getString(R.string.sorry_an_error_occurred))
            }
            else -> ChatRoomView.ChatRoomViewDefaults.onActivityResult(roomView, requestCode, resultCode, data)
        }
    }

    /**
     * These codes must stay distinct, because onActivityResult and the permission callbacks tell
     * the flows apart only by them.
     */
    companion object {
        private const val PICK_IMAGE = 1
        private const val TAKE_PICTURE = 3
        private const val CONFIRM_PHOTO = 4
        private const val STORAGE_PERMISSION = 2
        private const val CAMERA_PERMISSION = 128
    }
}

// The message input of the chat screen under the names the chat screens use
val app.databinding2.ScrollableListBinding.fieldMessageContainer: MessageInputBinding
    get() = header
/**
 * These aliases let chat code written against the older field names read the generated binding
 * fields.
 */
val MessageInputBinding.replyCommentEditText get() = messageInput
val MessageInputBinding.sendButtonImageView get() = sendButton
val MessageInputBinding.currentUserImageView get() = avatarImage
val MessageInputBinding.exoDivider get() = dividerView

// The user's picture, as the chat shows it
val User.avatarUrl: String?
    get() = profilePicture

// Arguments that may be null: a null value is stored under its key as absent
fun <T : android.os.Parcelable> androidx.fragment.app.Fragment.putParcelableArgument(key: String, parcelable: T?) {
    // It keeps keys already in the bundle and reassigns it through setArguments, which Fragment
    // rejects once the fragment's state has been saved, so call it while building the fragment.
    arguments = (arguments ?: android.os.Bundle()).also { it.putParcelable(key, parcelable) }
}

/**
 * Same as putParcelableArgument, for Serializable values.
 */
fun <T : java.io.Serializable> androidx.fragment.app.Fragment.putSerializableArgument(key: String, serializable: T?) {
    arguments = (arguments ?: android.os.Bundle()).also { it.putSerializable(key, serializable) }
}
