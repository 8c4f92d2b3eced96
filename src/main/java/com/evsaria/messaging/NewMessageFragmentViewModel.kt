/*
 * Backs a screen for picking a friend to message. On creation it fetches friends and sets an empty
 * search, then pages friends from the local friend table filtered by the current search text.
 * Clicking a friend opens their chat room, and group creation has its own action. Each
 * setSearchQuery call pushes new text into searchText, and getFriendResults swaps its paged source
 * from that. Back handling reads searchQuery, which updateSearchQuery keeps in step with
 * searchText.
 */
package com.evsaria.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.core.util.extensions.nonNull
import com.evsaria.core.util.extensions.filterNotNull
import com.evsaria.messaging.activity.NewGroupActivity
import com.evsaria.messaging.dto.Friend
import com.evsaria.messaging.util.ChatRoomIntentHelper
import com.evsaria.programs.dto.DataPromoAd
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.local.ProgramRepositoryDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.util.SharedPref
import org.koin.core.inject

class NewMessageFragmentViewModel : BaseViewModel() {

    /**
     * Plain copy of searchText that onBackPressed can read directly; updateSearchQuery is the only
     * place that writes both.
     */
    private var searchQuery: String? = null

    private val authRepository by inject<AuthRepository>()

    private val messagingRepository: MessagingRepository = MessagingRepository

    private val friendDao by inject<FriendDAO>()

    private val sharedPref by inject<SharedPref>()

    private val searching = MutableLiveData<Boolean>()
    private val backEvent = RefreshTrigger()

    private val searchText = MutableLiveData<String>()

    private val programDao by inject<ProgramRepositoryDAO>()

    init {
        fetchFriends()
        // Giving searchText a null value here lets getFriendResults emit the unfiltered list as
        // soon as it is observed.
        setSearchQuery(null)
    }

    private fun fetchFriends() = launchRequest("fetchFriends", showLoading = false, showError = false) {
        messagingRepository.fetchFriends()
    }

    fun isInviteFeatureEnabled() = sharedPref.hasSyncedContact

    fun setSearchQuery(text: String?) {
        updateSearchQuery(text)
    }

    fun getBackEvent() = backEvent.asSingleEventLiveData()

    /**
     * Each call builds a new switchMap chain, so a caller should observe one returned instance
     * rather than calling this again.
     */
    fun getFriendResults(): LiveData<PagedList<Friend>> = Transformations.switchMap(searchText) {
        val source = if (it.isNullOrBlank()) {
            friendDao.dataSourceValidFriends()
        } else {
            // The text is wrapped in % before spaces are removed, so "jo hn" becomes "%john%".
            friendDao.dataSourceSearchValidFriends("%${it}%".replace(" ", ""))
        }
        // Friends load in pages of 50 rows.
        source.toLiveData(50)
    }

    // Message of the first friend-invite advert, or null when it is missing or blank
    fun getInviteMessage(): LiveData<String> = Transformations.map(programDao.observeAdverts()) { ads ->
        ads.firstOrNull { it.parseType() == DataPromoAd.Type.FRIEND_INVITE }?.userInviteMessageOrDefault?.message.let { if (it.isNullOrBlank()) null else it }
    }.filterNotNull()

    fun getSearching() = searching.asLiveData()

    fun isSearching() = searching.value == true

    /**
     * With no query, back only leaves search mode; with a query typed, a one-shot event goes to
     * the view instead.
     */
    fun onBackPressed() {
        if (searchQuery.isNullOrEmpty()) {
            searching.value = false
        } else {
            backEvent.emit()
        }
    }

    fun onCreateGroupClicked() = openIntent { NewGroupActivity.go(it) }

    fun onItemClicked(item: Friend) {
        launchRequest {
            val room = item.roomId
            if (room == null) {
                onRoomMissing()
            } else {
                // The chat opens only after fetchChatRoom returns inside launchRequest.
                val chatRoom = messagingRepository.fetchChatRoom(room)
                openIntent { ChatRoomIntentHelper.createIntent(it, chatRoom) }
            }
        }
    }

    fun startSearch() {
        searching.value = true
    }

    private fun updateSearchQuery(query: String?) {
        searchQuery = query
        searchText.value = query
    }



    // The friend has no chat room yet, so no chat can open
    private fun onRoomMissing() = showError()
}
