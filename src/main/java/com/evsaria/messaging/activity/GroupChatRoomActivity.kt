/*
 * Group chat screen. createIntent packs the room, an optional comment to load up to and optional
 * starting text into extras. onCreate rejects non-group rooms, initialises the view model with the
 * room and fills the toolbar from it. The subtitle and group live data then keep the toolbar
 * current. The comments themselves live in a ChatRoomFragment added once, and typing events reach
 * the view model through onUserTyping.
 */
package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding2.FrameBinding
import com.evsaria.R
import com.evsaria.messaging.childfragment.ChatRoomFragment
import com.evsaria.messaging.childfragment.ChatRoomView
import com.evsaria.messaging.viewmodel.GroupChatRoomActivityViewModel
import com.evsaria.util.BaseActivity
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extra keys written by createIntent and read back in onCreate. Both sides must use the same
 * constant.
 */
private const val CHAT_ROOM_KEY = "extra_chat_room"
private const val EXTRA_LOAD_UNTIL_COMMENT = "extra_load_until_comment"
private const val EXTRA_INITIAL_TEXT = "extra_initial_text"

/**
 * A group's chat room: the group's name, its members (or who is typing) under it, the comments
 * below; tapping the title opens the group's settings.
 */
class GroupChatRoomActivity : BaseActivity(), ChatRoomView.TypingListener {

    companion object {
        /**
         * comment and initialText may be null. They are still put as extras and come back as null.
         */
        fun createIntent(
            context: Context,
            chatRoom: QiscusChatRoom,
            comment: QiscusComment? = null,
            initialText: String? = null
        ): Intent = Intent(context, GroupChatRoomActivity::class.java).apply {
            putExtra(CHAT_ROOM_KEY, chatRoom)
            putExtra(EXTRA_LOAD_UNTIL_COMMENT, comment)
            putExtra(EXTRA_INITIAL_TEXT, initialText)
        }
    }

    override val viewModel: GroupChatRoomActivityViewModel by viewModel()

    /**
     * Reading binding here inflates the layout if it has not been inflated yet.
     */
    override val loadingLayoutId get() = binding.divider.id

    /**
     * Whichever member reads binding first calls setContentView. That first read happens in
     * onCreate's setSupportActionBar, after super.onCreate.
     */
    private val binding: FrameBinding by lazy {
        DataBindingUtil.setContentView<FrameBinding>(this, R.layout.activity_chat_room)
    }

    override fun onUserTyping(user: String, typing: Boolean) {
        viewModel.onTypingChanged(user, typing)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)

        // The !! throws if the intent lacks the room extra, so this screen must be opened through
        // createIntent.
        val chatRoom = intent.getParcelableExtra<QiscusChatRoom>(CHAT_ROOM_KEY)!!
        // Only group rooms are shown here; one-to-one rooms open ChatRoomActivity.
        if (!chatRoom.isGroup) throw RuntimeException("Chat room must be a group!")

        // Runs before the observers below, so the live data they read is tied to this room.
        viewModel.init(chatRoom)

        with(binding.toolbar) {
            nameText.text = chatRoom.name
            nameText.setOnClickListener { viewModel.showGroupInfo() }
            navBackImageView.setOnClickListener { onBackPressed() }
        }

        // The label stays in its layout state until the first subtitle arrives, then becomes
        // visible with that text.
        viewModel.subtitleLiveData.observe(this) {
            binding.toolbar.labelText.text = it
            binding.toolbar.labelText.visibility = View.VISIBLE
        }
        // Replaces the name taken from the intent's room once the stored group emits.
        viewModel.groupLiveData.observe(this) {
            binding.toolbar.nameText.text = it.groupName
        }

        // On recreation the fragment manager restores the existing ChatRoomFragment, so adding it
        // again would stack a duplicate. The class-name tag identifies it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.frameLayout.id,
                    ChatRoomFragment.FACTORY.newInstance(
                        chatRoom,
                        intent.getParcelableExtra(EXTRA_LOAD_UNTIL_COMMENT),
                        initialText = intent.getStringExtra(EXTRA_INITIAL_TEXT)
                    ),
                    ChatRoomFragment::class.java.name
                ).commit()
        }
    }
}
