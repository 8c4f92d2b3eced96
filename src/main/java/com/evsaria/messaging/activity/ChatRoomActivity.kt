/*
 * Hosts a one-to-one chat. It reads the room, an optional comment to load up to and optional
 * initial text from the intent, fills the toolbar with the contact's picture and name, and places
 * ChatRoomFragment in the frame. Presence is subscribed through QiscusPusherApi from onCreate
 * until onDestroy, but status events are taken from EventBus only between onResume and onPause.
 * Typing callbacks and status events both rewrite the toolbar label. The view model must be given
 * the room before any of its getters are used.
 */
package com.evsaria.messaging.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.home.activity.HomeActivity
import com.evsaria.messaging.childfragment.ChatRoomFragment
import com.evsaria.messaging.childfragment.ChatRoomView
import com.evsaria.messaging.viewmodel.ChatRoomActivityViewModel
import com.evsaria.util.BaseActivity
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi
import app.databinding2.FrameBinding
import app.databinding2.ImageLayoutBinding
import com.qiscus.sdk.chat.core.event.QiscusUserStatusEvent
import app.media.loadProfileImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import timeformat.RelativeTimeFormatter

private const val CHAT_ROOM_KEY = "extra_chat_room"
private const val EXTRA_LOAD_UNTIL_COMMENT = "extra_load_until_comment"
private const val EXTRA_INITIAL_TEXT = "extra_initial_text"

class ChatRoomActivity : BaseActivity(), ChatRoomView.TypingListener {

    companion object Launcher {
        /**
         * Builds the intent this activity expects; the room extra is required because onCreate
         * fails without it, while the comment and the text may be null.
         */
        fun createIntent(
            context: Context,
            chatRoom: QiscusChatRoom,
            comment: QiscusComment?,
            initialText: String? = null
        ): Intent = Intent(context, ChatRoomActivity::class.java).apply {
            putExtra(CHAT_ROOM_KEY, chatRoom)
            putExtra(EXTRA_LOAD_UNTIL_COMMENT, comment)
            putExtra(EXTRA_INITIAL_TEXT, initialText)
        }
    }


    override val loadingLayoutId get() = binding.divider.id

    /**
     * When typing stops the label shows "online" at once, without waiting for a presence event.
     */
    override fun onUserTyping(user: String, typing: Boolean) {
        binding.toolbar.labelText.apply {
            text = if (typing) "typing..." else "online"

            visibility = View.VISIBLE
        }
    }

    override val viewModel: ChatRoomActivityViewModel by viewModel()

    /**
     * Lazy, so the first access sets the content view; onCreate first touches it right after
     * super.onCreate.
     */
    private val binding: FrameBinding by lazy {
        DataBindingUtil.setContentView<FrameBinding>(
            this,
            R.layout.activity_chat_room
        )
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, back opens HomeActivity before finishing, so
        // leaving the chat leads to the home screen rather than ending the task.
        if (isTaskRoot) {
            startActivity(HomeActivity.createIntent(this))

            finish()
        } else super.onBackPressed()
    }

    private val profileStatusBinding: ImageLayoutBinding by lazy {
        // Inflated against binding.root only to get suitable layout params and left unattached;
        // onCreate adds it to the toolbar itself.
        DataBindingUtil.inflate<ImageLayoutBinding>(
            layoutInflater,
            R.layout.layout_profile_image_status,
            binding.root as ViewGroup,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            setSupportActionBar(toolbar.toolbar)
        }

        val qiscusChatRoom = intent.getParcelableExtra<QiscusChatRoom>(CHAT_ROOM_KEY)!!

        // Must run before getChatRoom, getPictureUrl, getFullName and getChatId are used below and
        // in the presence calls.
        viewModel.initChatRoom(qiscusChatRoom)

        // A group room stops onCreate with a RuntimeException.
        if (viewModel.getChatRoom().isGroup()) throw RuntimeException("Chat room cannot be a group!")

        val loadCommentUntilThis =
            intent.getParcelableExtra<QiscusComment>(EXTRA_LOAD_UNTIL_COMMENT)

        with(profileStatusBinding) {
            // The cast needs the params made during inflation to be margin params; only the start
            // margin is changed.
            root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.margin_medium)
            }

            circularImageView.loadProfileImage(viewModel.getPictureUrl())
        }

        with(binding) {
            // Index 1 places the picture right after the container's first child.
            toolbar.containerLayout.addView(profileStatusBinding.root, 1)

            toolbar.nameText.text = viewModel.getFullName()

            toolbar.navBackImageView.setOnClickListener { onBackPressed() }
        }


        val initialText = intent.getStringExtra(EXTRA_INITIAL_TEXT)

        supportFragmentManager.beginTransaction()
            .replace(
                binding.frameLayout.id,
                ChatRoomFragment.FACTORY.newInstance(
                    viewModel.getChatRoom(), loadCommentUntilThis,
                    initialText = initialText
                ),
                ChatRoomFragment::class.java.name
            ).commit()

        // Presence updates arrive through QiscusUserStatusEvent while the activity is registered with
        // EventBus.
        subscribePresence()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_messaging_chat, menu)

        return true
    }

    override fun onDestroy() {
        // Unsubscribes with the same chat id used for the subscription, before super.onDestroy.
        unsubscribePresence()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.block_contact -> {
                viewModel.blockFriend()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with the register in onResume, so status events reach this activity only while it
        // is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onUserStatusChanged(event: QiscusUserStatusEvent) {
        // The relative time is worked out for every event but is shown only when the user is
        // offline.
        val lastSeen = RelativeTimeFormatter.format(event.lastSeen)

        with(profileStatusBinding) {
            contentLayout.visibility = when {
                // INVISIBLE keeps the view's space, unlike GONE, so the toolbar layout does not
                // shift.
                event.isOnline -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

        binding.toolbar.labelText.apply {
            text =
                if (event.isOnline) "online" else "last seen $lastSeen"

            visibility = View.VISIBLE
        }
    }

    private fun subscribePresence() {
        QiscusPusherApi.getInstance().subscribeUserOnlinePresence(viewModel.getChatId())
    }

    private fun unsubscribePresence() {
        QiscusPusherApi.getInstance().unsubscribeUserOnlinePresence(viewModel.getChatId())
    }
}
