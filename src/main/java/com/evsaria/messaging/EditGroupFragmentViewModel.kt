/*
 * Backs a group-editing screen: init loads a group with its members from the local DAO on the IO
 * dispatcher, caches it in groupWithMembers and posts it to _groupWithMembers. That post drives
 * getGroupWithMembersLiveData, which switches to the DAO's live query for the loaded group's id
 * and refreshes the cache on each non-null emission. The action methods pass the cached group,
 * read through groupEntity and memberList, to MessagingRepository inside launch blocks. init must
 * finish first, because groupWithMembers is lateinit and reading it earlier throws.
 */
package com.evsaria.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.R
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.util.SharedPref
import app.group.model.ChatGroup
import app.group.model.ChatGroupImageRequest
import app.group.model.ChatGroupMember
import app.group.model.ChatGroupWithMembers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.inject

class EditGroupFragmentViewModel : BaseViewModel() {

    private val sharedPref: SharedPref by inject()
    private val repository = MessagingRepository
    private val dao: ChatGroupDAO by inject()

    val groupId = sharedPref.chatId

    private val _groupWithMembers: MutableLiveData<ChatGroupWithMembers> = MutableLiveData()
    /**
     * Shared cache written by init and by the live query mapping, so every action reads the latest
     * loaded group through the getters below.
     */
    private lateinit var groupWithMembers: ChatGroupWithMembers

    private val groupEntity: ChatGroup
        get() = groupWithMembers.group

    private val memberList: List<ChatGroupMember>
        get() = groupWithMembers.members

    fun addMembers(list: List<Friend>) {
        launch {
            // Only friends that are not already members of the group are added.
            val members = memberList.map { it.chatId }.toSet()
            // For example, existing members a and b with friends a, c and one with a blank chatId
            // leave the set {c}, so only friend c is passed on.
            val friends = list
                .filterNot { it.chatId.isNullOrBlank() }.map { it.chatId }.toSet()
                .subtract(members)
            repository.addGroupMember(groupEntity, list.filter { friends.contains(it.chatId) })
        }
    }

    fun deleteGroup() {
        launch {
            repository.deleteChatGroup(groupEntity)
            // The screen closes only after the repository call has returned.
            dismissScreen()
        }
    }

    fun getGroupWithMembersLiveData(): LiveData<ChatGroupWithMembers> =
        Transformations.switchMap(_groupWithMembers) { value ->
            Transformations.map(dao.liveDataWithMembers(value.group.id)) { withMembers ->
                if (withMembers != null) groupWithMembers = withMembers
                groupWithMembers
            }
                .nonNull()
        }

    fun init(groupId: String) {
        launch(tag = "init", onError = { onInitError(); dismissScreen() }) {
            // The !! throws when no group is found, which routes to onError, so the failure is
            // reported and the screen closes.
            groupWithMembers = withContext(Dispatchers.IO) { dao.findMemberByName(groupId) }!!
            _groupWithMembers.postValue(groupWithMembers)
        }
    }

    fun leaveGroup() {
        launch {
            repository.leaveChatGroup(groupEntity)
            dismissScreen()
        }
    }

    fun onDismissAdminClicked(item: ChatGroupMember) {
        launch {
            repository.removeAdmin(groupEntity, item)
            showErrorRes(R.string.user_is_not_admin)
        }
    }

    fun onMakeAdminClicked(item: ChatGroupMember) {
        launch {
            repository.addAdmin(groupEntity, item)
            showErrorRes(R.string.user_is_admin)
        }
    }

    fun onRemoveClicked(item: ChatGroupMember) {
        launch {
            repository.removeGroupMember(groupEntity, item)
        }
    }

    fun onSaveClicked(text: CharSequence?) {
        // A blank name is rejected without starting a coroutine; otherwise copy changes only
        // groupName and keeps the other fields.
        if (text.isNullOrBlank()) {
            showError(getString(R.string.sorry_please_fill_the_name_field))
        } else
            launch {
                val result = groupEntity.copy(groupName = text.toString())
                repository.updateChatGroup(result)
            }
    }

    fun updateGroupPicture(groupPicture: String) {
        launch(tag = "updateGroupPicture") {
            repository.uploadGroupPicture(groupEntity, ChatGroupImageRequest(groupPicture))
            showError(getString(R.string.group_picture_updated))
        }
    }

    // The group could not be loaded
    private fun onInitError() = showError()
}
