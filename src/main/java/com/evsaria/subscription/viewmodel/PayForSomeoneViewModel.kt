/*
 * Drives the friend-picking step of paying for someone: initialize must run first to store the
 * navigation args, connect the search debouncer and start a background friends fetch. Typed text
 * passes through the debouncer into searchFriends, and getPagedFriends switches to a matching
 * paged DAO query. Friends chosen in the UI are held in a separate LiveData, and the two submit
 * methods navigate onward carrying the stored args.
 */
package com.evsaria.subscription.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.SearchDebouncer
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.subscription.fragment.PayForSomeoneDirections
import com.evsaria.subscription.fragment.PayForSomeoneFragmentArgs
import org.koin.core.inject

class PayForSomeoneViewModel : BaseViewModel() {

    private lateinit var args: PayForSomeoneFragmentArgs

    private val directions by lazy {
        PayForSomeoneDirections.Companion
    }

    private val friendDao by inject<FriendDAO>()
    private val messagingRepository by inject<MessagingRepository>()

    private val friends = MutableLiveData<List<Friend>>()
    private val searchFriends = MutableLiveData<String?>()
    private val searchDebouncer = SearchDebouncer()

    /**
     * Each new keyword swaps the observed source for a new paged query, 50 items per page; a null
     * or blank keyword gives the unfiltered list.
     */
    fun getPagedFriends() = searchFriends.switchMap { keyword ->
        if (keyword.isNullOrBlank()) {
            friendDao.dataSourceValidFriends(false).toLiveData(50)
        } else {
            // For example, "jo hn" becomes "%jo hn%" and then "%john%", so spaces are dropped and
            // the term is wrapped in % on both sides.
            val searchKeywords = "%$keyword%".replace(" ", "")
            friendDao.dataSourceSearchValidFriends(searchKeywords, false).toLiveData(50)
        }
    }

    fun getFriendsLiveData(): LiveData<List<Friend>> {
        return friends.asLiveData()
    }

    /**
     * Returns an empty list until setFriends has been called.
     */
    fun getFriendsValue(): List<Friend> {
        return friends.value ?: emptyList()
    }

    fun initialize(args: PayForSomeoneFragmentArgs) {
        this.args = args

        searchDebouncer.setListener(object : SearchDebouncer.DebounceListener {
            override fun onDebounced(text: String?) {
                searchFriends.value = text
            }
        })
        // Emitting null right away shows the full list before anything is typed.
        searchFriends.value = null

        fetchFriends()
    }

    private fun fetchFriends() {
        // Loading and errors are not shown, so a failed fetch leaves the screen unchanged.
        launch("fetchFriends", showLoading = false, showError = false) {
            messagingRepository.fetchFriends()
        }
    }

    fun setFriends(selectedFriends: List<Friend>) {
        friends.value = selectedFriends
    }

    /**
     * Calling this before initialize throws, since args is lateinit.
     */
    fun submitPayment() {
        navigate(directions.toSearchPayForSomeoneFragment(args.paymentItemId, args.paymentOption))
    }

    /**
     * The selected friends are passed to the confirmation screen as an array.
     */
    fun submitPaymentForFriends(selectedFriends: List<Friend>) {
        navigate(
            directions.toConfirmPayForSomeoneFragment(
                args.paymentItemId,
                args.paymentOption,
                selectedFriends.toTypedArray()
            )
        )
    }

    fun search(keyword: CharSequence?) {
        // Text reaches searchFriends only through the listener set in initialize.
        searchDebouncer.debounce(keyword)
    }

}
