/*
 * Shows the waiting room's chat as a full-screen dialog built on BaseChatFragment. onViewCreated
 * takes the chat room from the navigation arguments and wires up the list, the send icon and the
 * photo icon. Last, it creates a ChatPresenter for that room and asks it to load comments; sending
 * also goes through this presenter. The overridden lateinit properties throw if they are read
 * before being assigned.
 */
package com.evsaria.program.ssp.battle.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsaria.core.util.extensions.clearText
import com.evsaria.messaging.adapter.CommentsAdapter
import com.evsaria.messaging.childfragment.BaseChatFragment
import com.evsaria.messaging.childfragment.ChatRoomView
import com.evsaria.messaging.util.PermissionHelper
import com.evsaria.messaging.view.ChatScrollListener
import com.evsaria.program.ssp.util.extension.setOnClick
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import app.databinding.WaitingRoomChatDialogBinding
import presenter.ChatPresenter

class WaitingRoomChatDialog : BaseChatFragment() {
    override lateinit var chatPresenter: ChatPresenter
    override lateinit var chatRoom: QiscusChatRoom
    override lateinit var userTypingListener: ChatRoomView.TypingListener
    override lateinit var commentsAdapter: CommentsAdapter
    /**
     * Read lazily from the dialog's arguments on first use, which is the chatRoom assignment
     * below. WaitingRoomChatDialogArgs.fromBundle throws if chat_room is missing.
     */
    private val navArgs by navArgs<WaitingRoomChatDialogArgs>()
    private lateinit var binding: WaitingRoomChatDialogBinding

    /**
     * Only valid after onCreateView has inflated binding; an earlier call throws because the
     * lateinit is not yet set.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun isFullscreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The chat fills the screen over the waiting room
        setStyle(STYLE_NORMAL, com.evsaria.R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WaitingRoomChatDialogBinding.inflate(inflater, container, false)
        // The send icon starts hidden, and afterTextChanged shows it only while the text is not
        // blank.
        binding.messageInputLayout.isEndIconVisible = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setActivity(requireActivity())
        super.onViewCreated(view, savedInstanceState)
        commentsAdapter = CommentsAdapter(CommentsAdapter.Type.BATTLE)
        chatRoom = navArgs.chatRoom
        binding.closeTextView.setOnClick { dismiss() }
        val editText = binding.messageEditText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // unused
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, three spaces count as blank and keep the icon hidden, while a
                // single letter shows it.
                binding.messageInputLayout.isEndIconVisible =
                    s != null && !s.isBlank()
            }
        })

        binding.messageInputLayout.setEndIconOnClickListener {
            val message = editText.text?.toString()
            // Blank text is not sent, but the field is cleared either way.
            if (!message.isNullOrBlank()) {
                chatPresenter.sendComment(message)
            }
            editText.clearText()
        }

        binding.messageInputLayout.setStartIconOnClickListener {
            // With permissions already granted the photo flow runs straight away; otherwise they
            // are asked for, and the gallery opens once they are granted.
            if (PermissionHelper.hasPermissions(
                    hostActivity, *ChatRoomView.PERMISSIONS
                )
            ) {
                onStoragePermissionGranted()
                onPhotoCaptured()
            } else {
                onStoragePermissionGranted()
            }
        }

        // The cast requires the layout to give the list a LinearLayoutManager; a missing or
        // different one throws here. setHasFixedSize tells RecyclerView that adapter changes do
        // not alter the list's own size.
        binding.recyclerView.let { chatList ->
            chatList.setHasFixedSize(true)
            // The scroll listener uses the same layout manager as the list itself.
            chatList.addOnScrollListener(
                ChatScrollListener(chatList.layoutManager as LinearLayoutManager, this)
            )
            chatList.adapter = commentsAdapter
        }
        // The presenter is built for chatRoom, so it has to come after that assignment; the send
        // icon's click handler reads it later.
        chatPresenter = ChatPresenter(this, chatRoom)
        chatPresenter.loadComments(20)
    }
}
