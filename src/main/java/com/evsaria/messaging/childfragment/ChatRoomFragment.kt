/*
 * Shows a chat room's messages in a reversed list with a message field, a send button and an
 * attachment panel, and reports typing state while the user edits. A caller builds it through
 * newInstance, which stores the room, an optional comment to load up to, an adapter type and
 * initial text as arguments. onViewCreated reads those arguments back, requires the room,
 * configures the views, and only at its end creates the presenter and loads comments. The lateinit
 * fields are returned by the overridden getters, so those getters throw if called before
 * onCreateView and onViewCreated have assigned them.
 */
package com.evsaria.messaging.childfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ScrollableListBinding
import app.media.applyToggleState
import com.google.gson.Gson
import com.evsaria.R
import com.evsaria.core.util.extensions.loadImage
import com.evsaria.core.util.extensions.putArgument
import com.evsaria.core.util.extensions.putParcelableArgument
import com.evsaria.core.util.extensions.putSerializableArgument
import com.evsaria.core.util.extensions.setImageDrawableRes
import com.evsaria.core.util.extensions.tintImage
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.util.PermissionHelper
import com.evsaria.messaging.view.ChatScrollListener
import com.evsaria.messaging.viewmodel.ChatRoomFragmentViewModel
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import user.User
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ChatPresenter
import com.google.gson.reflect.TypeToken

class ChatRoomFragment : LegacyBaseChatFragment() {
    private lateinit var binding: ScrollableListBinding
    private lateinit var messageField: EditText
    private lateinit var sendButton: ImageView
    private lateinit var attachImageButton: ImageView
    private lateinit var commentsAdapter: CommentsAdapter
    private lateinit var linAttachment: LinearLayout
    private lateinit var linTakePhoto: LinearLayout
    private lateinit var linImageGallery: LinearLayout
    private lateinit var linCancel: LinearLayout

    private lateinit var chatPresenter: ChatPresenter
    private lateinit var chatRoom: QiscusChatRoom
    private lateinit var userTypingListener: ChatRoomView.TypingListener
    override val viewModel by viewModel<ChatRoomFragmentViewModel>()
    /**
     * Tracks whether typing has been reported as started and not yet stopped, so beforeTextChanged
     * sends at most one true per burst of edits.
     */
    private var isTyping = false

    /**
     * Runs only after a pause: every edit removes it and a non-blank edit reposts it with an 800
     * ms delay.
     */
    private val stopTypingNotifyTask = Runnable {
        isTyping = false
        notifyTyping(false)
    }

    override fun setChatRoom(chatRoom: QiscusChatRoom) {
        this.chatRoom = chatRoom
    }

    override fun getPresenter(): ChatPresenter {
        return chatPresenter
    }

    override fun getTypingListener(): ChatRoomView.TypingListener {
        return userTypingListener
    }

    override fun getNoChatView(): ScrollView {
        return binding.emptyChat
    }

    override fun getEmptyView(): ProgressBar {
        return binding.progressBar
    }

    override fun getChatRoom(): QiscusChatRoom {
        return chatRoom
    }


    override fun onPhotoCaptured() {
        linAttachment.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The input-bar views are cached here from the binding, so onViewCreated and the click
        // handlers can use them directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, container, false)
        messageField = binding.fieldMessageContainer.replyCommentEditText
        sendButton = binding.fieldMessageContainer.sendButtonImageView
        attachImageButton = binding.fieldMessageContainer.currentUserImageView
        linAttachment = binding.linAttachment
        linTakePhoto = binding.linTakePhoto
        linImageGallery = binding.linImageGallery
        linCancel = binding.linCancel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys read here must match the ones written in newInstance; a missing room throws
        // before any view setup.
        val room = arguments?.getParcelable<QiscusChatRoom>("extra_chat_room")
        if (room == null)
            throw RuntimeException("Please provide chat room")

        setChatRoom(room)

        val comment = arguments?.getParcelable<QiscusComment>("extra_load_until_comment")

        // A missing or different type becomes null through the safe cast, counts as a
        // non-tournament chat, and is still passed to CommentsAdapter.
        val adapterType = arguments?.getSerializable("EXTRA_COMMENT_ADAPTER_TYPE") as? CommentsAdapter.Type
        val isTournamentChat = adapterType == CommentsAdapter.Type.TOURNAMENT

        // Tournament chats get input-container margins of 10, 100, 10 and 0 in raw pixels, as
        // LayoutParams take them, plus a different background, no divider and a hidden viewChat.
        if (isTournamentChat) {
            binding.fieldMessageContainer.inputContainer.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(10, 100, 10, 0)
                }
            binding.fieldMessageContainer.apply {
                exoDivider.visibility = View.GONE
                rootLayout.setBackgroundResource(R.drawable.ic_brag_room_edit_text_background)
            }
            binding.viewChat.visibility = View.GONE
        }

        // Same effect as stopTypingNotifyTask, which is scheduled after each edit that leaves text.
        val stopTyping = {
            isTyping = false
            notifyTyping(false)
        }

        messageField.addTextChangedListener(object : TextWatcher {
            // Typing is reported when an edit starts, including the programmatic setText of the
            // initial text, and reset once the field becomes blank or no edit follows for 800 ms.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!isTyping) {
                    isTyping = true
                    notifyTyping(true)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text counts as empty, so "  " leaves the send button toggled
                // off.
                val hasText = s.isNotBlank()
                binding.fieldMessageContainer.applyToggleState(hasText)
                // Removing before reposting restarts the window; edits at 0 ms and 500 ms lead to
                // the stop notification at about 1300 ms.
                messageField.removeCallbacks(stopTypingNotifyTask)
                if (hasText) messageField.postDelayed(stopTypingNotifyTask, 800)
                else if (isTyping) stopTyping()
            }
        })

        sendButton.apply {

            // This sets the initial toggle state because the watcher fires only on later edits;
            // the initial text is set further down, and that setText runs the watcher again.
            val hasText = messageField.text.isNullOrBlank().not()
            binding.fieldMessageContainer.applyToggleState(hasText)

            setOnClickListener { onSendClick(it) }
        }


        linTakePhoto.setOnClickListener { onTakePhotoClick(it) }
        linImageGallery.setOnClickListener {
            onImageGalleryClick(it)
        }
        linCancel.setOnClickListener {
            onCancelClick(it)
        }


        // With reverseLayout, adapter position 0 is laid out at the bottom of the list.
        getRecyclerView().layoutManager = LinearLayoutManager(context).apply {
            reverseLayout = true
        }
        // This tells RecyclerView that adapter content changes do not change its own size.
        getRecyclerView().setHasFixedSize(true)
        // The scroll listener uses the LinearLayoutManager installed on the RecyclerView just above.
        getRecyclerView().addOnScrollListener(
            ChatScrollListener(getRecyclerView().layoutManager as LinearLayoutManager, this)
        )

        // The adapter must be stored before getAdapter is called, since commentsAdapter is
        // lateinit.
        setCommentsAdapter(CommentsAdapter(adapterType))
        getRecyclerView().adapter = getAdapter()

        attachImageButton.apply {
            if (isTournamentChat) {
                // In tournament chats this view shows the user's avatar and gets no click
                // listener; observing with viewLifecycleOwner stops updates once the view is
                // destroyed.
                viewModel.user.observe(viewLifecycleOwner) {
                    loadProfileImage(this, it)
                }
            } else {
                tintImage(R.color.grey)
                setImageDrawableRes(R.drawable.ic_photo_outline)

                setOnClickListener(::onAttachClick)
            }
        }

        // The argument is read as JSON for a String type; Gson returns null for a null input, so
        // no initial text is set in that case.
        val initialText: String? =
            Gson().fromJson(arguments!!.getString("extra_initial_text"), StringTypeToken().type)

        binding.fieldMessageContainer.replyCommentEditText.apply {
            // Group and individual chats get different hint strings, chosen by the same tournament
            // flag.
            hint =
                getString(if (isTournamentChat) R.string.qiscus_hint_message_group else R.string.qiscus_hint_message)

            if (initialText != null) {
                setText(initialText)
            }
        }

        binding.titleText.apply {
            // Channels hide the empty-state title; otherwise the text depends on whether the room
            // is a group.
            visibility = if (getChatRoom().isChannel) View.GONE else View.VISIBLE
            text =
                getString(if (getChatRoom().isGroup) R.string.qiscus_empty_message_group else R.string.qiscus_empty_message_friend)
        }

        // The presenter is created last, after the recycler view and adapter are in place, since
        // getPresenter reads this lateinit field.
        setChatPresenter(ChatPresenter(this, getChatRoom()))

        // With a target comment, loading runs up to it; otherwise the latest 20 are requested.
        if (comment != null) {
            getPresenter().loadCommentsUntil(comment)
        } else {
            getPresenter().loadLatestComments(20)
        }

    }

    /**
     * The placeholder drawable is passed along with the avatar URL.
     */
    private fun loadProfileImage(imageView: ImageView, user: User) = imageView.loadImage(
        user.avatarUrl,
        R.drawable.profile_image_placeholder
    )


    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerview
    }

    override fun setTypingListener(listener: ChatRoomView.TypingListener) {
        userTypingListener = listener
    }

    override fun getAdapter(): CommentsAdapter {
        return commentsAdapter
    }

    fun setChatPresenter(chatPresenter: ChatPresenter) {
        this.chatPresenter = chatPresenter
    }

    fun setCommentsAdapter(commentsAdapter: CommentsAdapter) {
        this.commentsAdapter = commentsAdapter
    }

    /**
     * Without storage permission it is asked for, and the picker opens once it is granted.
     */
    private fun onAttachClick(view: View) {
        // The spread operator passes the permission array as the vararg; with the permissions
        // present, the attachment panel is also hidden through onPhotoCaptured.
        if (PermissionHelper.hasPermissions(
                hostActivity,
                *ChatRoomView.PERMISSIONS.storagePermissions()
            )
        ) {
            onStoragePermissionGranted()
            onPhotoCaptured()
        } else {
            onStoragePermissionGranted()
        }
    }

    private fun onSendClick(view: View) {
        // Clicks on a disabled button are ignored. Clearing the field afterwards runs the watcher:
        // beforeTextChanged may report typing, then afterTextChanged sees blank text and reports
        // typing stopped at once.
        if (view.isEnabled) {
            getPresenter().sendMessage(messageField.text.toString())

            messageField.setText("")
        }
    }

    private fun onTakePhotoClick(view: View) {
        // The camera permission list is checked here, not the storage list used by the other
        // handlers.
        if (PermissionHelper.hasPermissions(
                hostActivity,
                *ChatRoomView.PERMISSIONS.cameraPermissions()
            )
        ) {
            onCameraPermissionGranted()

        } else {
            loadComments()
        }
    }

    private fun onImageGalleryClick(view: View) {
        // This follows the same steps as onAttachClick, including hiding the panel when storage
        // permissions are held.
        if (PermissionHelper.hasPermissions(
                hostActivity,
                *ChatRoomView.PERMISSIONS.storagePermissions()
            )
        ) {
            onStoragePermissionGranted()
            onPhotoCaptured()
        } else {
            onStoragePermissionGranted()
        }
    }


    /**
     * Only the panel is hidden; no selection state is reset.
     */
    private fun onCancelClick(view: View) {
        linAttachment.visibility = View.GONE
    }

    companion object {
        // The factory under the name the chat room activities use
        val FACTORY get() = this

        fun newInstance(
            chatRoom: QiscusChatRoom,
            loadUntilComment: QiscusComment? = null,
            adapterType: CommentsAdapter.Type? = null,
            initialText: String? = null
        ): ChatRoomFragment = ChatRoomFragment().apply {
            // These keys and value kinds must stay in step with the reads in onViewCreated:
            // parcelable, parcelable, serializable, then a string parsed with Gson.
            putParcelableArgument("extra_chat_room", chatRoom)
            putParcelableArgument("extra_load_until_comment", loadUntilComment)
            putSerializableArgument("EXTRA_COMMENT_ADAPTER_TYPE", adapterType)
            putArgument("extra_initial_text", initialText)
        }
    }

    // Type token for parsing the initial text with Gson
    class StringTypeToken : TypeToken<String>()
}
