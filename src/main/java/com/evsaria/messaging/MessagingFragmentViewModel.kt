/*
 * Drives a messaging screen: it holds the chat room list in LiveData, fills it from the repository
 * or from search results, and relays friend request actions to MessagingRepository. Construction
 * resets the session when Qiscus has no user, starts a background chat room sync, prefetches
 * groups and friends, and wires the debouncer's listener. Search runs searchFor, then the
 * debouncer, then the listener, which stores searchText and posts either the full list or the
 * search results into chatRooms. While searchActive is true, updateChatRooms re-runs the stored
 * query instead of loading every room.
 */
package com.evsaria.messaging

import user.User
import messaging.adapter.RoomItemModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.ClassLogger
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.SearchDebouncer
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.messaging.activity.NewMessageActivity
import com.evsaria.messaging.dto.Friend
import com.evsaria.messaging.util.ChatRoomIntentHelper
import com.evsaria.repository.local.ChatGroupDAO
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.OnBoardingRepository
import com.evsaria.util.SharedPref
import com.qiscus.sdk.chat.core.QiscusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.inject

class MessagingFragmentViewModel : BaseViewModel() {

    private val authRepo by inject<AuthRepository>()
    private val messagingRepository = MessagingRepository
    private val chatGroupDao by inject<ChatGroupDAO>()
    private val friendDao by inject<FriendDAO>()
    private val sharedPref by inject<SharedPref>()
    private val chatRooms = MutableLiveData<List<RoomItemModel>>()

    private val searchActive = MutableLiveData<Boolean>()
    /**
     * Last debounced query. Only the debounce listener writes it, and onSearchTextChanged and
     * updateChatRooms read it, so it can lag behind what is typed.
     */
    private var searchText: String? = null
    /**
     * Emitted only by onSearchTextChanged when a query is stored, and exposed as single-event
     * LiveData.
     */
    private val searchEvent = RefreshTrigger()

    private val onBoardingRepository = OnBoardingRepository
    private val onBoardingEvent = RefreshTrigger()

    private val searchBar: SearchDebouncer = SearchDebouncer()


    init {
        // When QiscusCore.hasSetupUser() returns false, the session is reset before any sync or fetch is started.
        if (QiscusCore.hasSetupUser().not()) {
            authRepo.resetSession()
        }
        syncApiChatRooms()

        //Prefetch chat groups, friends and friend requests
        fetchChatGroups()
        fetchFriends()
        fetchFriendRequests()

        // The onboarding event is emitted only when tryAdvanceStepFour returns true.
        if (onBoardingRepository.tryAdvanceStepFour()) {
            onBoardingEvent.emit()
        }

        searchBar.setListener(object : SearchDebouncer.DebounceListener {
            override fun onDebounced(text: String?) {
                searchText = text

                // Force is needed here because search may still be active. With searchActive true
                // and text "", an unforced updateChatRooms would call searchFor("") and loop back
                // through the debouncer.
                if (text.isNullOrBlank()) {
                    updateChatRooms(true)
                } else {
                    performSearch(text)
                }
            }

        })

    }

    private fun syncApiChatRooms() {

        val logger = ClassLogger(MessagingFragmentViewModel::class)

        // Runs on GlobalScope, so clearing the ViewModel does not cancel it. The list is refreshed
        // only after the sync returns, and a failure is only logged, which leaves chatRooms
        // unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                messagingRepository.syncApiChatRooms()
                updateChatRooms()
            } catch (ex: Exception) {
                logger.logError("", ex, "syncApiChatRoomsGlobal")
            }
        }

    }

    fun onSearchTextChanged() {
        // Tests the stored debounced text. Null or empty posts false to close search, and
        // otherwise searchEvent fires while searchActive is left as it is.
        if (searchText.isNullOrEmpty()) {
            searchActive.postValue(false)
        } else {
            searchEvent.emit()
        }
    }

    fun onFABClicked() {
        openIntent { NewMessageActivity.newIntent(it) }
    }

    fun onItemClicked(item: RoomItemModel) {
        // The room is fetched in the background and the intent is built on the main thread. The
        // item's comment is passed only while search is active, and null is passed otherwise.
        tryGlobally {
            val room = messagingRepository.fetchChatRoom(item.roomId)

            withContext(Dispatchers.Main) { openIntent {
                val comment = if (isSearchActive()) item.comment else null

                ChatRoomIntentHelper.createIntent(it, room, comment)
            } }
        }
    }

    fun onRejectClicked(item: Friend, onError: () -> Unit) {
        // The caller learns of a failure only through onError, which is invoked on the main
        // thread.
        tryGlobally("onRejectClicked", onCatch = {
            withContext(Dispatchers.Main) {
                onError()
            }
        }, showError = false) {
            messagingRepository.rejectFriendRequest(item)
        }
    }

    private fun performSearch(query: String?) {
        tryGlobally("performSearch", showLoading = false, showError = false) {
            // A null query is searched as an empty string. postValue is used because the block may
            // run off the main thread.
            val rooms = messagingRepository.searchChatItemModels(query.orEmpty())
            chatRooms.postValue(rooms)
        }
    }

    fun activateSearch() {
        // postValue applies later on the main thread, so isSearchActive called right after this
        // can still return the old value.
        searchActive.postValue(true)
    }

    fun searchFor(query: String?) {
        searchBar.debounce(query)
    }

    fun updateChatRooms(force: Boolean = false) {

        // For example, with search active and searchText "ann", the debounced search for "ann"
        // runs again instead of loading all rooms.
        if (force.not() && isSearchActive()) {
            searchFor(searchText)

        } else {
            tryGlobally("updateChatRooms", showLoading = false, showError = false) {
                val rooms = messagingRepository.fetchChatItemModels()
                chatRooms.postValue(rooms)
            }
        }
    }


    fun isUserLoggedIn(): Boolean {
        // Being logged in is judged only by the hasSyncedContact flag.
        return sharedPref.hasSyncedContact
    }


    // 1 is the group chat status
    fun getHasGroupChats(): LiveData<Unit?> = map(chatGroupDao.getAllLive(1)) {
        // An empty list maps to null and any row maps to Unit, so observers receive presence only.
        if (it.isEmpty()) {
            null
        } else {
            Unit
        }
    }

    fun getChatRoomList(): LiveData<List<RoomItemModel>> = chatRooms


    fun getSearchEvent() = searchEvent.asSingleEventLiveData()

    fun getFriendsSignal(): LiveData<Unit?> = map(friendDao.liveDataUsers()) {
        if (it.isEmpty()) {
            null
        } else {
            Unit
        }
    }

    fun getFriendRequestsPaged(): LiveData<PagedList<Friend>> =
        map(friendDao.dataSourceFriendRequest().toLiveData(pageSize = 50)) { it }
    fun getContactsPaged(): LiveData<PagedList<Friend>> =
        map(friendDao.dataSourceSuggestions().toLiveData(pageSize = 50)) { it }


    fun getOnBoardingEvent() = onBoardingEvent.asSingleEventLiveData()


    fun getSearchActive(): LiveData<Boolean> = searchActive.asLiveData()
    fun getUserLiveData(): LiveData<User> = map(authRepo.getLiveDataUser()) { it }

    /**
     * Before the first post the value is null, which counts as inactive.
     */
    fun isSearchActive() = searchActive.value ?: false


    fun onAcceptClicked(item: Friend, onError: () -> Unit) {
        tryGlobally("onAcceptClicked", onCatch = {
            withContext(Dispatchers.Main) {
                onError()
            }
        }, showError = false) {
            messagingRepository.acceptFriendRequest(item)
        }
    }

    /**
     * onSuccess runs on the main thread only after requestFriend returns without throwing.
     */
    fun onAdd(item: Friend, onError: () -> Unit, onSuccess: () -> Unit) {

        tryGlobally("onAdd", onCatch = {
            withContext(Dispatchers.Main) {
                onError()
            }
        }, showError = false) {
            messagingRepository.requestFriend(item)

            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    }

    fun refresh() {
        // The sync is asynchronous and posts again when it finishes, while updateChatRooms posts
        // current data at once, so the list can update twice.
        syncApiChatRooms()
        updateChatRooms()
    }

    private fun fetchChatGroups() {
        tryGlobally("fetchChatGroups", showLoading = false, showError = false) {
            messagingRepository.fetchChatGroups()
        }
    }

    private fun fetchFriendRequests() {
        tryGlobally("fetchFriendRequests", showLoading = false, showError = false) {
            messagingRepository.fetchFriendRequests()
        }
    }

    private fun fetchFriends() {
        tryGlobally("fetchFriends", showLoading = false, showError = false) {
            messagingRepository.fetchFriends()
        }
    }

    // Reloads the chat list, as after a comment arrives
    fun loadChats() = updateChatRooms()

    // The screen's streams under the names the fragment reads
    @get:JvmName("userLiveDataValue")
    val userLiveData get() = getUserLiveData()
    /**
     * The JvmName annotations keep these getters from clashing on the JVM with the getX functions
     * of the same name. Each read calls the function again, so map-based streams return a new
     * LiveData every time.
     */
    @get:JvmName("friendRequestsPagedValue")
    val friendRequestsPaged get() = getFriendRequestsPaged()
    @get:JvmName("contactsPagedValue")
    val contactsPaged get() = getContactsPaged()
    @get:JvmName("chatRoomListValue")
    val chatRoomList get() = getChatRoomList()
    @get:JvmName("hasGroupChatsValue")
    val hasGroupChats get() = getHasGroupChats()
    @get:JvmName("friendsSignalValue")
    val friendsSignal get() = getFriendsSignal()
}
