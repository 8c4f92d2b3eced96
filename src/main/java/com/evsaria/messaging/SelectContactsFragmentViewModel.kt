/*
 * Runs a contact picker. It asks the repository to fetch friends, shows a paged friend list
 * filtered by the current search text, and tracks selection mode, submitted selections and close
 * requests as LiveData for the view. Search text goes from setSearchText into searchText, and
 * searchResults switches on searchText to rebuild the paged query. Selections and events go out
 * through WrappedLiveData and RefreshTrigger, and the view observes them through
 * asSingleEventLiveData.
 */
package com.evsaria.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import org.koin.core.inject

class SelectContactsFragmentViewModel : BaseViewModel() {

    private val repository = MessagingRepository

    private val friendDao by inject<FriendDAO>()

    private val selectedFriends = WrappedLiveData<List<Friend>>()

    private val selectionMode = MutableLiveData<Boolean>()

    private val clearSearchEvent = RefreshTrigger()

    private val searchText = MutableLiveData<String?>()

    private val finishEvent = RefreshTrigger()

    /**
     * A plain copy of searchText, so clearSearch can check the current query without reading
     * LiveData.
     */
    private var searchQuery: String? = null


    init {
        fetchFriends()

        // Setting null gives searchText a value, so searchResults produces the unfiltered list as
        // soon as it is observed.
        setSearchText(null)
    }

    private fun fetchFriends() {
        launch("fetchFriends") {
            repository.fetchFriends()
        }
    }

    private fun updateSearchQuery(query: String?) {
        searchQuery = query
        searchText.value = query
    }

    private fun buildFriendPages(query: String?): LiveData<PagedList<Friend>> {
        val factory =
            if (query.isNullOrBlank())
                friendDao.dataSourceValidFriends(false)
            else {
                // LIKE pattern with all spaces removed
                val pattern = "%$query%".replace(" ", "")
                friendDao.dataSourceSearchValidFriends(pattern, false)
            }

        return factory.toLiveData(pageSize = 50)
    }

    val finishEventLiveData get() = finishEvent.asSingleEventLiveData()

    val clearSearchEventLiveData get() = clearSearchEvent.asSingleEventLiveData()

    val searchResults: LiveData<PagedList<Friend>>
        get() = Transformations.switchMap(searchText) { query -> buildFriendPages(query) }

    val selectedFriendsSingleEventLiveData get() = selectedFriends.asSingleEventLiveData()

    val selectionModeLiveData get() = selectionMode.asLiveData()

    /**
     * False when selection mode was turned off and also when it was never set.
     */
    val isSelectionModeEnabled get() = selectionMode.value == true

    fun finishSelection() {
        finishEvent.emit()
    }

    fun clearSearch() {
        // With no query, clearing leaves selection mode; with a query, it only asks the view to
        // clear the search.
        if (searchQuery.isNullOrEmpty())
            selectionMode.value = false
        else
            clearSearchEvent.emit()
    }

    fun submitSelection(selectedItems: List<Friend>) {
        when {
            // An empty selection publishes nothing and shows a message instead.
            selectedItems.isEmpty() -> showMessage("Please select contacts")

            else -> selectedFriends.wrappedValue = selectedItems
        }
    }

    fun enableSelectionMode() {
        selectionMode.value = true
    }

    fun setSearchText(text: String?) {
        updateSearchQuery(text)
    }

    // The chosen friends, once per submit, and the request to close the picker
    fun getSelectedFriends() = selectedFriendsSingleEventLiveData

    fun getFinishEvent() = finishEventLiveData
}
