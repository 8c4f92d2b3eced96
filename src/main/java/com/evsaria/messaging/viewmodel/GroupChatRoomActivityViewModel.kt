/*
 * Backs a group chat room screen by loading the room's stored group and members, exposing them as
 * LiveData and driving a subtitle that shows either the member list or who is typing. `init`
 * stores the room, reads the group with its members from the DAO by room id and caches it in
 * `groupWithMembers`. It then posts the group to start `groupLiveData` and triggers a remote
 * fetch. `groupLiveData` updates that cache on each DAO emission, and `onTypingChanged` switches
 * the subtitle between the typing text and the member list.
 */
package com.evsaria.messaging.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.GenericUIModel
import app.group.model.ChatGroup
import app.group.model.ChatGroupMember
import app.group.model.ChatGroupWithMembers
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.messaging.activity.EditGroupActivity
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.messaging.liveDataWithMembers
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import com.qiscus.sdk.chat.core.QiscusCore
import org.koin.core.inject

class GroupChatRoomActivityViewModel : BaseViewModel() {
    private val authRepository: AuthRepository by inject()
    private val messagingRepository = MessagingRepository
    private val dao: ChatGroupDAO by inject()

    private val subtitle = MutableLiveData<String>()

    val subtitleLiveData: LiveData<String> = subtitle

    /**
     * Until `init` finds a stored group, reading `group`, `members`, `isAdmin` or calling
     * `showGroupInfo` throws because this is unset.
     */
    private lateinit var groupWithMembers: ChatGroupWithMembers

    var chatRoom: QiscusChatRoom? = null
        private set

    private var _typingEvents = MutableLiveData<GenericUIModel>()

    val typingEvents: LiveData<GenericUIModel>
        get() = _typingEvents

    private val _groupWithMembers = MutableLiveData<ChatGroupWithMembers>()

    // Follows the stored group of the current room and keeps the subtitle in sync with its members
    val groupLiveData: LiveData<ChatGroup>
        get() = Transformations.switchMap(_groupWithMembers) { value ->
            Transformations.map(dao.liveDataWithMembers(value.group.id)) { withMembers ->
                if (withMembers != null) {
                    // Members text is generated from this cache, so it must be updated before
                    // posting the subtitle.
                    groupWithMembers = withMembers

                    // Keeps a shown typing indicator from being replaced by the member list when
                    // the DAO emits.
                    if (isTyping.not()) {
                        postMembersSubtitle()
                    }
                }

                // A null emission falls back to the previously cached group.
                groupWithMembers.group
            }.nonNull()
        }

    private fun fetchChatGroup() {
        executeJob("fetchChatGroup", showLoading = false, showError = false) {
            messagingRepository
                .fetchChatGroup(group.id)
        }
    }

    private fun getCurrentUserId(): String = authRepository.getAccessToken()

    val isAdmin: Boolean
        get() = group.isOwner

    private val group get() = groupWithMembers.group

    private fun getUserById(chatId: String): ChatGroupMember? =
        members.find { it.chatId == chatId }

    private val members get() = groupWithMembers.members

    /**
     * Either the access token or the Qiscus account email can identify the current user.
     */
    private fun isCurrentUser(user: ChatGroupMember): Boolean =
        user.chatId == getCurrentUserId() || user.chatId == QiscusCore.getQiscusAccount().email

    private var isTyping = false

    private fun refreshGroup() {
        fetchChatGroup()
        postMembersSubtitle()
    }

    private fun generateMembersText(): String =
        when {
            // With members self, B and C, this yields "B, C" followed by the closing string; zero
            // or one member gives the only-you text.
            members.size < 2 -> getStringResource(R.string.qiscus_group_member_only_you)

            else -> {
                "${members.filter { !isCurrentUser(it) }.joinToString(", ") { member -> member.memberName }} ${
                    getStringResource(
                        R.string.qiscus_group_member_closing
                    )
                }"
            }
        }

    private fun postMembersSubtitle() {
        subtitle.postValue(generateMembersText())
    }

    private fun showTypingSubtitle(member: ChatGroupMember) {
        subtitle.postValue(context.getString(R.string.someone_is_typing, member.memberName))
    }

    fun onTypingChanged(chatId: String, typing: Boolean) {
        val user = getUserById(chatId)
        // A chatId that matches no member counts as not typing, so the member list is shown.
        isTyping = typing && user != null

        if (isTyping && user != null) {
            showTypingSubtitle(user)
        } else {
            postMembersSubtitle()
        }
    }

    fun init(initRoom: QiscusChatRoom) {
        chatRoom = initRoom
        // A null room id or no stored group posts nothing and raises no error; failures show a
        // message and close the screen.
        executeJob("init", onError = { showErrorMessage();closeScreen() }, code = {
            chatRoom?.id?.let { dao.findMemberById(it) }?.let {
                groupWithMembers = it
                // Posting here starts the `switchMap` in `groupLiveData`.
                _groupWithMembers.postValue(groupWithMembers)
                refreshGroup()
            }
        })
    }

    fun showGroupInfo() {
        openIntent { EditGroupActivity.newIntent(it, group.id) }
    }
}
