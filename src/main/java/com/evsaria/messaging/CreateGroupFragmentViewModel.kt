/*
 * Holds the state for a group-creation screen: a contact list, a search query that yields a
 * filtered list, and a loading flag. Filtering works by `setContacts` or `updateSearch` posting a
 * query to `searchText`, and `getFilteredContacts` recomputing the list through `filterContacts`
 * on each posted value. `contacts` is `lateinit`, so `setContacts` must run before `getContacts`
 * or any filtering, or the read throws. `onCreateClicked` checks its input, then creates the
 * group, fetches its chat room, opens that room and closes the screen.
 */
package com.evsaria.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.messaging.dto.Friend
import com.evsaria.messaging.util.ChatRoomIntentHelper
import com.evsaria.repository.repo.MessagingRepository

class CreateGroupFragmentViewModel : BaseViewModel() {

    private val repository = MessagingRepository

    private val searchLoading = MutableLiveData<Boolean>()
    /**
     * Assigned only by `setContacts`. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var contacts: List<Friend>
    private val clearEvent = RefreshTrigger()
    /**
     * Set at once by `setSearchQuery`, while `searchText` only gets the same value after its
     * posted update is delivered.
     */
    private var searchQuery: String? = null
    private val searchText = MutableLiveData<String?>()

    // Matches the query, without spaces, against the trimmed first and last name joined together.
    private fun filterContacts(s: String?): LiveData<List<Friend>> {
        val list =
            when {
                s.isNullOrBlank() -> {
                    contacts
                }
                else -> {
                    // For example, first name " Ann " and last name "Lee" give "AnnLee". The query
                    // "ann l" becomes "annl", which matches because the comparison ignores case.
                    contacts.filter {
                        (it.firstName.trim() + it.lastName.trim())
                            .contains(s.replace(" ", ""), true)
                    }
                }
            }
        return MutableLiveData(list)
    }

    fun getContacts(): List<Friend> = contacts

    fun getClearEvent() = clearEvent.asSingleEventLiveData()

    fun getFilteredContacts(): LiveData<List<Friend>> =
        Transformations.switchMap(searchText) { filterContacts(it) }

    fun getLoadingState() = searchLoading.asLiveData()

    /**
     * A null value, before any post, counts as not loading.
     */
    fun isLoading() = searchLoading.value == true

    fun setContacts(contacts: List<Friend>) {
        this.contacts = contacts
        // A null query makes `filterContacts` return the whole new list.
        updateSearch(null)
    }

    fun clearSearch() {
        // With no query there is nothing to clear, so only the loading flag is reset. Otherwise a
        // single-event signal goes out to observers.
        if (searchQuery.isNullOrEmpty()) {
            searchLoading.postValue(false)
        } else {
            clearEvent.emit()
        }
    }

    fun onCreateClicked(selectedItems: List<Friend>, enteredGroupName: CharSequence?) {
        // Only the first failing check shows a message.
        if (selectedItems.isEmpty()) {
            showMessage("Please select contacts")
            return
        }

        if (enteredGroupName.isNullOrBlank()) {
            showMessage("Please enter a valid group name")
            return
        }

        launchSafely {
            val group = repository.createGroup(selectedItems, enteredGroupName.toString())
            // The chat room is fetched by the `roomId` of the group just created, so the two calls
            // must run in this order.
            val chatRoom = repository.fetchChatRoom(group.roomId)
            navigateTo { context -> ChatRoomIntentHelper.createIntent(context, chatRoom) }
            closeScreen()
        }
    }

    fun startLoading() {
        searchLoading.postValue(true)
    }

    fun updateSearch(s: String?) {
        setSearchQuery(s)
    }

    private fun setSearchQuery(s: String?) {
        searchQuery = s
        // `postValue` may be called from any thread. If several posts happen before delivery, only
        // the last one reaches the filter.
        searchText.postValue(s)
    }

}
