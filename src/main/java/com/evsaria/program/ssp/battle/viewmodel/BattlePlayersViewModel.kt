/*
 * Holds the state behind a paginated list of battle opponents for one topic, and exposes the list
 * sorted by status. Pages fetched from BattleRepository are merged into PlayerCollector's set, so
 * repeats are dropped and the list only grows until a filter change or a search clears it. Search
 * text passes through a SearchDebouncer. A non-blank query switches to name search, whose results
 * replace the list and disable paging. init must run before any other call, because filter,
 * topicId and isSearch are unset until then and reading them earlier throws.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.Paginator
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.SearchDebouncer
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.repository.BattleRepository
import com.evsaria.util.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import com.evsaria.program.ssp.battle.model.FilterOption
import kotlin.properties.Delegates
import org.koin.core.inject
import app.media.trackEvent

abstract class BattlePlayersViewModel : BaseViewModel() {

    companion object

    @set:JvmName("assignFilter")
    private lateinit var filter: FilterOption
    private lateinit var defaultFilter: FilterOption

    /**
     * Read by every fetch and search; reading it before init throws IllegalStateException.
     */
    private var topicId by Delegates.notNull<Int>()

    private val repository: BattleRepository by inject()
    private val analytics: FirebaseAnalytics by inject()
    private val sharedPref: SharedPref by inject()

    /**
     * Collection of all items that have been loaded into the list so far.
     */
    private val playerCollector = PlayerCollector()

    private val opponents = MutableLiveData<List<Player>>()

    private val searchQuery = WrappedLiveData<String>()

    val refreshSignal = RefreshTrigger()
    val filterChangedSignal = RefreshTrigger()

    private val searchInput = SearchDebouncer()
    private val loadingNextPage = MutableLiveData<Boolean>()
    private val communityInviteSignal = RefreshTrigger()
    private val guestInviteSignal = RefreshTrigger()
    private val paging = Paginator()
    /**
     * True while name-search results are shown; loadNextPage does nothing in that state.
     */
    private var isSearch by Delegates.notNull<Boolean>()

    // < Exposed data >
    fun getRefreshSignal(): LiveData<Unit> = refreshSignal.asSingleEventLiveData()
    fun getFilterChangedSignal(): LiveData<Unit> = filterChangedSignal.asSingleEventLiveData()
    fun getSearchQuery(): LiveData<String> = searchQuery.asSingleEventLiveData()

    /**
     * Emits true only while a next-page load is flagged and observeLoading reports false. For
     * example, flagged true with observeLoading true gives false, so the page spinner and the full
     * loading state never show together.
     */
    fun getLoadingNextPageState(): LiveData<Boolean> = Transformations.switchMap(loadingNextPage) {
        Transformations.map(observeLoading) { loading -> it && !loading }
    }

    fun getCommunityInviteSignal(): LiveData<Unit> = communityInviteSignal.asSingleEventLiveData()
    fun getGuestInviteSignal(): LiveData<Unit> = guestInviteSignal.asSingleEventLiveData()
    /**
     * sortedBy is stable, so players with equal status keep their insertion order from the
     * collector's linked set.
     */
    fun getSortedOpponents(): LiveData<List<Player>> = Transformations.map(opponents) { list -> list.sortedBy { it.status } }

    // </ Exposed data >

    open fun init(topicId: Int, inviteUrl: String, guestUrl: String, defaultFilter: FilterOption) {
        this.topicId = topicId
        isSearch = false
        this.filter = defaultFilter
        this.defaultFilter = defaultFilter
        paging.reset()
        playerCollector.clear()

        // Blank text leaves search mode and refetches from anchor 0 with the current filter. Other
        // text clears the collected players, restores the default filter and then runs a name
        // search.
        searchInput.setListener(object : SearchDebouncer.DebounceListener {
            override fun onDebounced(text: String?) {
                if (text.isNullOrBlank()) {
                    isSearch = false
                    fetchPlayers()
                }
                else {
                    isSearch = true
                    playerCollector.clear()
                    applyDefaultFilter()
                    searchPlayers(text)
                }
            }
        })
        // First load, from anchor 0 with refreshState true.
        fetchPlayers()
    }

    // < Invite >
    fun inviteCommunity() {
        analytics.trackEvent(sharedPref, "ssp_battle_community_invite")
        prepareNavigation()
        communityInviteSignal.emit()
    }

    fun inviteGuest() {
        analytics.trackEvent(sharedPref, "ssp_battle_guest_invite")
        prepareNavigation()
        guestInviteSignal.emit()
    }

    private fun logFilter(filter: String) {
        val bundle = Bundle()
        bundle.putString("filter", filter)
        analytics.trackEvent(sharedPref, "ssp_battle_player_filter", bundle)
    }

    // </ Invite >

    // < Search players >
    fun setSearchQuery(query: CharSequence) {
        searchInput.debounce(query)
    }

    /**
     * Results go straight to opponents, bypassing PlayerCollector and paging, so only the first
     * page of matches is shown.
     */
    private fun searchPlayers(query: String) {
        analytics.trackEvent(sharedPref, "ssp_battle_player_search")
        launch(
            logTag = "searchPlayers",
            callSuspension = {
                val response = repository.fetchBattleOpponentsByName(1, topicId, query)
                opponents.setValue(response.players)
            }
        )
    }

    @JvmName("applyFilter")
    fun setFilter(filter: FilterOption?) {
        // A null filter is ignored entirely, with no logging and no search text update.
        if (filter == null) {
            return
        }

        val query = filter.query
        if (query != null) {
            logFilter(query)
        }

        // The search text is pushed even when the filter is unchanged.
        searchQuery.setWrappedValue(filter.searchText)

        // Choosing the same filter id again keeps the loaded list. Otherwise the list and paging
        // are reset and observers are signalled; no fetch starts here.
        if (this@BattlePlayersViewModel.filter.id == filter.id) {
            return
        }

        playerCollector.clear()
        paging.reset()
        this@BattlePlayersViewModel.filter = filter
        filterChangedSignal.emit()
    }

    fun loadNextPage() {
        // Search results have no pages, so paging stays off until the query is cleared.
        if (isSearch) {
            return
        }

        paging.loadNext {
            loadingNextPage.setValue(true) // Inform the user of our loading progress
            fetchPlayers(
                anchor = paging.nextPage,
                refreshState = false,
                onFinally = { loadingNextPage.setValue(false) },
            )
        }
    }

    // region private
    private fun applyDefaultFilter() {
        filter = defaultFilter
        refreshSignal.emit()
    }

    /**
     * Loads one page at anchor using the current filter's query and merges it into the collector.
     */
    private fun fetchPlayers(
        anchor: Int = 0,
        refreshState: Boolean = true,
        onFinally: () -> Unit = {},
    ) = launch(
        logTag = "fetchPlayers",
        onFinally = { onFinally() },
        refreshState = refreshState,
        callSuspension = {
            val response = repository.fetchBattleOpponents(
                sportId = 1,
                topicId = topicId,
                query = filter.query,
                anchor = anchor
            )

            val hasNewPlayers = playerCollector.addNewPlayers(response.players)
            val reachedEndOfList = response.nextPage < 0
            if (hasNewPlayers || reachedEndOfList) {
                // Paging advances and the list is republished only if the page added players or
                // the end was reached. For example, a page of already-known players with nextPage
                // 3 changes nothing.
                paging.nextPage = response.nextPage
                opponents.setValue(playerCollector.players)
            }
        },
    )
    // endregion

    /**
     * Additive collection which only returns true if the given players contain new elements.
     */
    private class PlayerCollector {
        private var playerSet = mutableSetOf<Player>()

        // Builds a new list on every read, in insertion order.
        val players: List<Player> get() = playerSet.toList()

        /**
         * Add all unique items of [players] to collection.
         *
         * @return true if anything has been added.
         */
        fun addNewPlayers(players: List<Player>): Boolean {
            // An empty list counts as fully contained, so it returns false without touching the
            // set.
            val containsAll = playerSet.containsAll(players)
            if (containsAll) {
                return false
            }
            // addAll returns true if at least one player was not yet present.
            return playerSet.addAll(players)
        }

        fun clear() {
            playerSet.clear()
        }
    }
}
