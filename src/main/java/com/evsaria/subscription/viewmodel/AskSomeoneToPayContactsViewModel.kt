/*
 * Backs a contact list for asking someone to pay for a subscription. selectPaymentOption stores
 * the option id, routes debounced search text into searchText, then loads a share link and
 * refreshes friends from the server. getFriends swaps its paged database source whenever
 * searchText changes. The fetched link is then shared into a friend's chat room or through the
 * system share sheet. selectPaymentOption must run before getUrl or reload, because
 * paymentOptionId throws until it is set.
 */
package com.evsaria.subscription.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.SearchDebouncer
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.messaging.activity.ChatRoomActivity
import com.evsaria.messaging.dto.Friend
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.MessagingRepository
import com.evsaria.repository.repo.WalletRepository
import com.evsaria.subscription.util.SubscriptionEvent
import kotlin.properties.Delegates
import org.koin.core.inject

class AskSomeoneToPayContactsViewModel : BaseViewModel() {
    private val friendDao by inject<FriendDAO>()
    private val messagingRepository by inject<MessagingRepository>()
    private val walletRepository by inject<WalletRepository>()

    private val searchText = MutableLiveData<String>()
    private val errorMessage = WrappedLiveData<String>()
    /**
     * Delegates.notNull makes any read before selectPaymentOption throw IllegalStateException.
     */
    private var paymentOptionId: Int by Delegates.notNull()
    private val contactsHelper = SearchDebouncer()
    /**
     * Stays null until getUrl succeeds, so sharing earlier passes null along.
     */
    private var shareUrl: String? = null

    fun reload() {
        refresh()
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessage.asSingleEventLiveData()
    }

    fun getFriends(): LiveData<PagedList<Friend>> {
        // Each new search value replaces the paged source, with pages of 50; for example "ann lee"
        // becomes the pattern "%annlee%".
        return Transformations.switchMap(searchText) { text ->
            val source = if (text.isNullOrBlank())
                friendDao.dataSourceValidFriends(false)
            else {
                // LIKE pattern with all spaces stripped from the search text
                friendDao.dataSourceSearchValidFriends("%$text%".replace(" ", ""), false)
            }
            source.toLiveData(50)
        }
    }

    fun selectPaymentOption(optionId: Int) {
        this.paymentOptionId = optionId
        contactsHelper.setListener(object : SearchDebouncer.DebounceListener {
            override fun onDebounced(text: String?) {
                this@AskSomeoneToPayContactsViewModel.searchText.value = text
            }
        })
        // Emitting null makes switchMap load the unfiltered list right away, before any typing.
        searchText.value = null
        getUrl()
        fetchFriends()
    }

    fun onContactClicked(friend: Friend) {
        // A friend without a room id has no chat to open, so the generic error is shown instead.
        val roomId = friend.roomId?.toLong()
        if (roomId != null) {
            launchRequest {
                val room = messagingRepository.fetchChatRoom(roomId)
                openIntent {
                    ChatRoomActivity.createIntent(it, room, null, shareUrl)
                }
            }
        } else {
            showGenericError()
        }
    }

    fun shareEvsariaSubscriptionLink() {
        SubscriptionEvent.logSubscriptionShareLink()
        openIntent {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareUrl)
                type = "text/plain"
            }.run {
                // The chooser is given a null title.
                Intent.createChooser(this, null)
            }
        }
    }

    fun onSearchTextChanged(chars: CharSequence?) {
        // Text reaches searchText only through the listener registered in selectPaymentOption.
        contactsHelper.debounce(chars)
    }


    private fun fetchFriends() {
        // Runs with no loading view and no error display.
        launchRequest(tag = "fetchFriends", showLoadingView = false, showError = false) {
            messagingRepository.fetchFriends()
        }
    }

    fun getUrl() {
        // Failures go to errorMessage, which getErrorMessage exposes as a single-event stream.
        launchRequest(tag = "getUrl", onError = {
            errorMessage.wrappedValue = it.message
        }, showLoadingView = false) {

            shareUrl = walletRepository.getRequestSubscriptionUrl(paymentOptionId, 5)
        }
    }

    /** Fetches the share link and the friends again. */
    private fun refresh() {
        getUrl()
        fetchFriends()
    }
}
