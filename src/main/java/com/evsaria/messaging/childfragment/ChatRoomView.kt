/*
 * Defines what a chat room screen must expose, plus a set of default behaviours that an
 * implementing Fragment or Activity calls with itself as the first argument. Loaded comments flow
 * from the presenter into onRoomLoaded or onCommentsReceived, which fill the adapter and then
 * report the last comment as read through QiscusPusherApi. Outgoing photos start at
 * openImagePicker or openCamera. onActivityResult then sends picked or captured images to the
 * confirmation screen, and sends the confirmed files through presenter.sendPhoto. Permission
 * requests go through PermissionHelper with codes 2 and 128, and come back through
 * onPermissionsGranted. Functions that read chatRoom.id need the implementer's chatRoom to be set
 * first.
 */
package com.evsaria.messaging.childfragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.R
import com.evsaria.messaging.activity.QiscusSendPhotoConfirmationActivity
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.util.Answer
import com.evsaria.messaging.util.PermissionHelper
import com.evsaria.messaging.view.ChatScrollListener
import com.evsaria.util.Logger
import com.qiscus.sdk.chat.core.data.local.QiscusCacheManager
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import fileutil.FileUtil
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto
import presenter.ChatPresenter
import java.io.File
import java.io.IOException

/**
 * The defaults below read only these members, so each one must be ready before a default that uses
 * it is called.
 */
interface ChatRoomView : ChatPresenter.ChatView, PermissionHelper.Callback, ChatScrollListener.Listener {

    var chatRoom: QiscusChatRoom

    val hostActivity: Activity

    val presenter: ChatPresenter

    /**
     * Optional view; while it is null, markLastCommentRead does nothing, because a null visibility
     * never equals View.GONE.
     */
    val emptyView: View?

    val noChatView: View?

    val recyclerView: RecyclerView

    val adapter: CommentsAdapter

    override fun showError(errorMessage: String)

    override fun onMessagesLoaded(chatRoom: QiscusChatRoom, comments: List<QiscusComment>)

    fun showLoading()

    fun onPhotoCaptured()

    fun onCameraPermissionGranted()

    fun onStoragePermissionGranted()

    var typingListener: TypingListener

    interface TypingListener {
        fun onUserTyping(user: String, typing: Boolean)
    }

    /**
     * Holds no state of its own; every value it reads or writes lives in the view passed in, so an
     * implementer can delegate each override here directly.
     */
    object ChatRoomViewDefaults {
        private fun getContext(view: ChatRoomView): Context {
            return view.hostActivity
        }

        /**
         * The room and adapter are set before markRoomAsRead runs, because that call reads both
         * chatRoom.id and the adapter's last comment.
         */
        fun onRoomLoaded(
            view: ChatRoomView,
            chatRoom: QiscusChatRoom,
            comments: List<QiscusComment>
        ) {
            view.chatRoom = chatRoom
            view.adapter.setComments(comments)

            markRoomAsRead(view)
        }

        /**
         * Marks the room read again using whatever the adapter holds at resume time, then empties
         * the presenter's input.
         */
        fun onViewResumed(view: ChatRoomView) {
            markRoomAsRead(view)

            view.presenter.clearInput()
        }

        fun markLastCommentRead(view: ChatRoomView) {
            if (view.emptyView?.visibility == View.GONE && view.adapter.itemCount > 0) {
                val lastItem =
                    view.adapter.getItem(view.adapter.itemCount - 1) ?: return
                // A last comment whose id is -1 or whose commentBeforeId is positive is resent; any other
                // last comment is left alone. Nothing happens while the empty view is visible,
                // when it is null, or when the adapter is empty.
                if (lastItem.id == -1L || lastItem.commentBeforeId > 0L) {
                    view.presenter.resendComment(lastItem)
                }
            }
        }

        fun onCommentDeleted(view: ChatRoomView, comment: Long) {}

        /**
         * Sends the room id together with the id of the adapter's last comment; nothing is sent
         * while the adapter has no last comment.
         */
        private fun markRoomAsRead(view: ChatRoomView) {
            val lastComment = view.adapter.lastComment()
            if (lastComment != null) {
                QiscusPusherApi.getInstance().markAsRead(
                    view.chatRoom.id, lastComment.id
                )
            }
        }

        /**
         * Prints the stack trace and logs only the message under a fixed tag; the view argument is
         * not read.
         */
        fun logError(view: ChatRoomView, throwable: Throwable) {
            throwable.printStackTrace()
            Logger.logDebug("ChatRoomFragment", throwable.message)
        }

        /**
         * addNewComment, onComment and insertComment all insert into the adapter without
         * scrolling; only addCommentToBottom and addCommentAndScroll also move the list.
         */
        fun addNewComment(view: ChatRoomView, comment: QiscusComment) {
            view.adapter.insertComment(comment)
        }

        fun updateCommentDelivered(view: ChatRoomView, id: Long) {
            view.adapter.markDelivered(id)
        }

        fun updateCommentRead(view: ChatRoomView, id: Long) {
            view.adapter.markRead(id)
        }

        fun onComment(view: ChatRoomView, comment: QiscusComment) {
            view.adapter.insertComment(comment)
        }

        fun onPaused(view: ChatRoomView) {}

        fun onStop(view: ChatRoomView) {}

        /**
         * Passes the list to setComments, the same adapter call onRoomLoaded uses.
         */
        fun addComments(view: ChatRoomView, comments: List<QiscusComment>) {
            view.adapter.setComments(comments)
        }

        fun insertComment(view: ChatRoomView, qiscusComment: QiscusComment) {
            view.adapter.insertComment(qiscusComment)
        }

        fun removeComment(view: ChatRoomView, qiscusComment: QiscusComment) {
            view.adapter.remove(qiscusComment)
        }

        /**
         * Shows the loading state only; no comments are requested here.
         */
        fun refreshView(view: ChatRoomView) {
            view.showLoading()
        }

        fun onDestroyView(view: ChatRoomView) {}

        /**
         * Publishes this user's typing state for the current room id.
         */
        fun publishTyping(view: ChatRoomView, typing: Boolean) {
            QiscusPusherApi.getInstance().publishTyping(view.chatRoom.id, typing)
        }

        fun setUserTyping(view: ChatRoomView, user: String, typing: Boolean) {
            view.typingListener.onUserTyping(user, typing)
        }

        /**
         * Launches through the Fragment or Activity overload, so the result returns to the
         * implementer's own onActivityResult; a view that is neither drops the intent without
         * notice.
         */
        private fun startActivityForResult(
            view: ChatRoomView,
            intent: Intent,
            requestCode: Int
        ) {
            if (view is Fragment)
                view.startActivityForResult(intent, requestCode)
            else if (view is Activity)
                view.startActivityForResult(intent, requestCode)

        }

        fun onActivityResult(view: ChatRoomView, requestCode: Int, resultCode: Int, data: Intent?) {
            // 1: image picker, 4: photo confirmation, 234: document picker, 3: camera capture
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                try {
                    val file = FileUtil.getFile(data!!.data!!)
                    val photos = ArrayList<QiscusPhoto>()
                    photos.add(QiscusPhoto(file))
                    val intent = QiscusSendPhotoConfirmationActivity.newIntent(
                        view.hostActivity,
                        view.chatRoom, photos
                    )
                    startActivityForResult(
                        view,
                        intent, 4
                    )
                } catch (error: Exception) {
                    view.showError("Failed to open image file!")
                }

            } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                // The confirmation screen returns captions keyed by absolute path. For example, a
                // photo at /a/b.jpg is sent with caption["/a/b.jpg"], or with null when the map
                // has no entry for that path.
                if (data == null) {
                    view.showError(
                        getContext(view).getString(R.string.sorry_an_error_occurred)
                    )
                    return
                }
                val caption = data.getSerializableExtra("captions") as Map<String, String>
                val photos = data.getParcelableArrayListExtra<QiscusPhoto>("qiscus_photos")
                if (photos != null) {
                    for (photo in photos) view.presenter.sendPhoto(
                        photo.photoFile, caption[photo.photoFile.absolutePath]
                    )
                } else {
                    view.showError(
                        getContext(view).getString(R.string.sorry_an_error_occurred)
                    )
                }
            } else if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
                // Only the first selected path is sent, and it goes through sendPhoto; an empty
                // selection sends nothing.
                if (data == null) {
                    view.showError(
                        getContext(view).getString(R.string.sorry_an_error_occurred)
                    )
                    return
                }
                val paths: ArrayList<String> = data.getStringArrayListExtra("SELECTED_DOCS")!!
                if (paths.size > 0) view.presenter.sendPhoto(File(paths[0]))
            } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                // The captured image is found through the lastImagePath stored in
                // QiscusCacheManager, parsed as a Uri, then routed to the confirmation screen like
                // a picked image.
                try {
                    val file = FileUtil.getFile(
                        Uri.parse(QiscusCacheManager.getInstance().lastImagePath)
                    )
                    val photos = ArrayList<QiscusPhoto>()
                    photos.add(QiscusPhoto(file))
                    val intent = QiscusSendPhotoConfirmationActivity.newIntent(
                        view.hostActivity,
                        view.chatRoom, photos
                    )
                    startActivityForResult(
                        view,
                        intent, 4
                    )
                } catch (e: Exception) {
                    view.showError(
                        getContext(view).getString(R.string.sorry_an_error_occurred)
                    )
                    e.printStackTrace()
                }

            }
        }

        /**
         * Always scrolls to position 0 after the insert, whatever the current scroll position.
         */
        fun addCommentToBottom(view: ChatRoomView, qiscusComment: QiscusComment) {
            view.adapter.insertComment(qiscusComment)
            view.recyclerView.smoothScrollToPosition(0)
        }

        fun addCommentAndScroll(view: ChatRoomView, qiscusComment: QiscusComment) {
            view.adapter.insertComment(qiscusComment)
            // The cast requires a LinearLayoutManager. With the first visible position at 2 the
            // list scrolls to 0; at 3 or more it stays where it is.
            val layoutManager = view.recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() <= 2) view.recyclerView.smoothScrollToPosition(
                0
            )
        }

        fun onCommentsReceived(
            view: ChatRoomView,
            qiscusComments: List<QiscusComment>
        ) {
            // The list goes to the implementer's onMessagesLoaded first, so the adapter holds it
            // before indexOf runs. An empty list returns early and leaves the empty view as it is.
            // An unknown last comment scrolls to 0.
            view.onMessagesLoaded(view.chatRoom, qiscusComments)
            val lastComment =
                qiscusComments.lastOrNull() ?: return
            val position = view.adapter.indexOf(lastComment) ?: 0
            view.recyclerView.scrollToPosition(position)
            hideEmptyView(view)
        }

        fun showToast(view: ChatRoomView, errorMessage: String) {
            Toast.makeText(view.hostActivity, errorMessage, Toast.LENGTH_SHORT).show()
        }

        fun onPermissionsGranted(
            view: ChatRoomView,
            requestCode: Int,
            perms: MutableList<String>
        ) {
            // Codes 2 and 128 match requestStoragePermissions and requestCameraPermissions; any
            // other code is ignored, and perms is not read.
            if (requestCode == 2) {
                view.onStoragePermissionGranted()
            }
            if (requestCode == 128) {
                view.onCameraPermissionGranted()
            }
        }

        fun showPermissionRationale(
            view: ChatRoomView,
            requestCode: Int,
            perms: MutableList<String>
        ) {
            // Shows the rationale for the given permissions with grant and deny labels;
            // requestCode is not read.
            PermissionHelper.showRationale(
                view,
                getContext(view).getString(R.string.qiscus_permission_message),
                R.string.qiscus_grant, R.string.qiscus_denny, perms
            )
        }

        /**
         * Only a change to visible reports the adapter's last comment to the presenter; becoming
         * hidden does nothing.
         */
        fun onChatVisibilityChanged(view: ChatRoomView, visible: Boolean) {
            if (visible) {
                val comment = view.adapter.lastComment()
                if (comment != null) {
                    view.presenter.onCommentShown(comment)
                }
            }
        }

        /**
         * typingListener is replaced only when the host activity implements TypingListener; the
         * context argument is not read.
         */
        fun onAttach(view: ChatRoomView, context: Context) {
            if (view.hostActivity is TypingListener) {
                view.typingListener = view.hostActivity as TypingListener
            }
        }

        fun setupAdapterListener(view: ChatRoomView) {
            // Loading and content swap places: while loading, noChatView shows and the list is
            // gone, and when loading ends the reverse holds.
            view.adapter.setListener(object : CommentsAdapter.Listener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                    view.noChatView?.visibility = if (isLoading) View.VISIBLE else View.GONE
                    view.recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
                }
            })
        }

        /**
         * Hands the raw results to PermissionHelper, with this view as its callback receiver.
         */
        fun onRequestPermissionsResult(
            view: ChatRoomView,
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
        ) {
            PermissionHelper.onRequestPermissionsResult(
                requestCode, permissions,
                grantResults, view
            )
        }

        fun setRoom(view: ChatRoomView, chatRoom: QiscusChatRoom) {
            view.chatRoom = chatRoom
        }

        fun requestCameraPermissions(view: ChatRoomView) {
            // Requests only when the permissions are missing; if they are already granted, nothing
            // happens and onCameraPermissionGranted is not called from here.
            if (!PermissionHelper.hasPermissions(
                    view.hostActivity,
                    *ChatRoomView.cameraPermissions
                )
            ) {
                PermissionHelper.requestPermissions(
                    view,
                    getContext(view).getString(R.string.qiscus_permission_request_title),
                    128,
                    *ChatRoomView.cameraPermissions
                )
            }
        }

        fun requestStoragePermissions(view: ChatRoomView) {
            // Same pattern as the camera request, but with the storage set and code 2.
            if (!PermissionHelper.hasPermissions(
                    view.hostActivity,
                    *ChatRoomView.storagePermissions
                )
            ) {
                PermissionHelper.requestPermissions(
                    view,
                    getContext(view).getString(R.string.qiscus_permission_request_title),
                    2,
                    *ChatRoomView.storagePermissions
                )
            }
        }

        fun openCamera(view: ChatRoomView) {
            // Nothing happens unless some installed app can handle image capture.
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(getContext(view).packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    photoFile = Answer.createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    view.showError(
                        getContext(view).getString(R.string.qiscus_corrupted_file)
                    )
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The file is exposed through the "<package>.fileprovider" authority so the
                    // camera app can write to it; the result comes back under code 3.
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            getContext(view),
                            com.qiscus.sdk.chat.core.QiscusCore.getApps().packageName + ".fileprovider", photoFile
                        )
                    )
                    startActivityForResult(
                        view,
                        takePictureIntent, 3
                    )
                }
                // Runs once a camera app resolves, whether or not the image file was created, and
                // before any capture result arrives.
                view.onPhotoCaptured()
            }
        }

        fun openImagePicker(view: ChatRoomView) {
            // Opens any content provider offering images, with the result coming back under code
            // 1.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(
                view, intent,
                1
            )
        }

        fun showEmptyView(view: ChatRoomView) {
            view.emptyView?.visibility = View.VISIBLE
        }

        fun hideEmptyView(view: ChatRoomView) {
            view.emptyView?.visibility = View.GONE
        }

        /**
         * Records in QiscusCacheManager that this room is the active chat, then marks it read.
         */
        fun markChatActive(view: ChatRoomView) {
            QiscusCacheManager.getInstance().setLastChatActivity(true, view.chatRoom.id)
            markRoomAsRead(view)
        }

        fun markChatInactive(view: ChatRoomView) {
            QiscusCacheManager.getInstance().setLastChatActivity(false, view.chatRoom.id)
        }
    }

    /**
     * The camera set is the storage set with CAMERA added in front.
     */
    companion object {
        private val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Each getter hands back the same array instance on every call.
         */
        val cameraPermissions: Array<String>
            get() = CAMERA_PERMISSIONS
        val storagePermissions: Array<String>
            get() = STORAGE_PERMISSIONS

        // The permissions the photo picker needs; also read as .storagePermissions() or .cameraPermissions()
        val PERMISSIONS: Array<String>
            get() = STORAGE_PERMISSIONS
    }
}

/**
 * The receiver array is not read; the call returns the shared storage array.
 */
fun Array<String>.storagePermissions(): Array<String> = ChatRoomView.storagePermissions

fun Array<String>.cameraPermissions(): Array<String> = ChatRoomView.cameraPermissions
