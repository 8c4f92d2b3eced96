/*
 * Backs a dialog for adding players to a challenge and joining it. `init` must run first, because
 * the join methods read the `lateinit` args. It stores the args, publishes the challenge's invite
 * link, refreshes friends in the background and seeds the search with null. Search text drives a
 * `switchMap` that rebuilds a paged friend source from the DAO on each change. Each join sends a
 * `JoinChallengeRequest` for game 5 through the repository and then either closes the screen or
 * opens the joined-challenge page.
 */
package com.evsaria.program.ssp.gmq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.model.JoinChallengeRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.messaging.dto.Friend
import com.evsaria.program.ssp.gmq.dialog.ChallengeAddPlayersArgs
import com.evsaria.program.ssp.gmq.dialog.OpenChallengeJoinedFragmentDirections
import com.evsaria.program.ssp.repository.GmqRepository
import com.evsaria.repository.local.FriendDAO
import com.evsaria.repository.repo.AuthRepository
import com.evsaria.repository.repo.MessagingRepository
import org.koin.core.inject

class ChallengeAddPlayersViewModel: BaseViewModel() {
    private val gmqRepository by inject<GmqRepository>()
    private val messagingRepository = MessagingRepository
    private val authRepository by inject<AuthRepository>()
    private val gameId = 5
    private val friendDao by inject<FriendDAO>()

    private val searchText = MutableLiveData<String>()
    private val inviteLink = MutableLiveData<String>()

    private lateinit var args : ChallengeAddPlayersArgs

    private fun onJoinCompleted() = finishScreen()

    private fun buildFriendSource(search: String?): LiveData<PagedList<Friend>> {
        return if (search.isNullOrBlank()) {
            friendDao.dataSourceValidFriends(includeEvsariaHandler = false)
        } else {
            // The pattern wraps the search in `%` and removes every space, so "ab c" becomes
            // "%abc%".
            friendDao.dataSourceSearchValidFriends("%$search%".replace(" ", ""), includeEvsariaHandler = false)
        }.toLiveData(50)
    }

    /**
     * The refresh runs without a loading indicator or error display, and the friend list is read
     * from the DAO rather than from this call's result.
     */
    private fun fetchChallengeFriends() = launch("fetchFriends", showLoading = false, showError = false) {
        messagingRepository.fetchFriends()
    }

    fun joinChallengeInChat(chatId: String) {
        val challengeId = args.challenge.id.toString()

        joinChallenge(JoinChallengeRequest(challengeId, chatId))
    }

    fun joinChallengeAsCurrentUser() {
        val challengeId = args.challenge.id.toString()
        // The access token takes the place where `joinChallengeInChat` passes a chat id.
        val userTokenId = currentUserId

        // The challenge's page opens once the join has gone through, as leaving the dialog ends the join's scope.
        joinChallenge(JoinChallengeRequest(challengeId, userTokenId), ::navigateToChat)
    }

    /**
     * `onJoined` runs only after `joinChallenge` returns inside the launched block, and closing
     * the screen is the default.
     */
    private fun joinChallenge(request: JoinChallengeRequest, onJoined: () -> Unit = ::onJoinCompleted) = launch {
        gmqRepository.joinChallenge(gameId, request)
        onJoined()
    }

    private val currentUserId get() = authRepository.accessToken

    private fun navigateToChat() {
        val action = OpenChallengeJoinedFragmentDirections.openChallengeJoinedFragment(args.challenge.id)
        navigate(action)
    }

    private fun setSearchText(value: String?) {
        searchText.value = value
    }

    fun search(value: String?) {
        setSearchText(value)
    }

    /**
     * Each call builds a new `switchMap`, and every value set on `searchText` swaps in a fresh
     * paged list of page size 50.
     */
    fun getFriendResults(): LiveData<PagedList<Friend>> =
            Transformations.switchMap(searchText) { search ->
                buildFriendSource(search)
            }

    private fun setInviteLink(link: String?) {
        inviteLink.value = link
    }

    fun getInviteLink(): LiveData<String> = inviteLink.asLiveData()

    fun init(args: ChallengeAddPlayersArgs) {
        this.args = args

        setInviteLink(args.challenge.inviteLink)

        fetchChallengeFriends()
        // Setting null, rather than leaving the value unset, makes `switchMap` emit at once with
        // the unfiltered friend source.
        search(null)
    }
}
