package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.media.trackEvent
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.extensions.asSingleEventLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/*
 * The battle view models' names for BaseViewModel's navigation and request helpers.
 */

/** Opens [directions]; with [popCurrent] the current screen leaves the back stack. */
fun BaseViewModel.navigateTo(directions: NavDirections, popCurrent: Boolean = false) = navigate(directions, popCurrent)

/** A request logged under [loggingKey]. */
fun BaseViewModel.launchRequest(
    loggingKey: String,
    showLoading: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): Job = launchRequest(requestTitle = loggingKey, showLoading = showLoading, success = block)

/** Where blocking reads (database, files) run. */
val BaseViewModel.dispatcher: CoroutineDispatcher get() = Dispatchers.IO

/** The signed-in player's id. */
val com.evsaria.core.util.SharedPreferencesUtil.userId: String get() = sessionUserId

/** The topic, followed as it changes in the database. */
fun com.evsaria.program.ssp.db.TopicNewDao.liveData(id: Int) = observeTopic(id)

/** The signed-in player's id. */
fun com.evsaria.core.util.SharedPreferencesUtil.getCurrentUserId(): String = sessionUserId

/**
 * A request logged under [logTag]; [refreshState] shows the loading layout while it runs and
 * [onFinally] runs after it, whether it failed or not.
 */
fun BaseViewModel.launch(
    logTag: String,
    onFinally: () -> Unit = {},
    refreshState: Boolean = true,
    callSuspension: suspend CoroutineScope.() -> Unit
): Job = launch(tag = logTag, showLoading = refreshState) {
    try {
        callSuspension()
    } finally {
        onFinally()
    }
}

/** A page of opponents for the topic; [anchor] is the page, a null [query] no filter. */
suspend fun com.evsaria.program.ssp.repository.BattleRepository.fetchBattleOpponents(
    sportId: Int,
    topicId: Int,
    query: String?,
    anchor: Int
) = fetchBattleOpponents(gameId = sportId, topicId = topicId, filter = query.orEmpty(), page = anchor)

/** The rank's name, as the invite dialogs show it. */
val com.evsaria.programs.dto.Rank.title: String get() = name

/** The rank's level (its id), which picks the rank icon. */
val com.evsaria.programs.dto.Rank.level: Int get() = id

/**
 * A request logged under [tag]: on failure [onError] runs (its own message or close), without the
 * generic error toast.
 */
fun BaseViewModel.request(
    tag: String,
    onError: () -> Unit,
    showLoading: Boolean = true,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(tag = tag, onError = { onError() }, showLoading = showLoading, showError = false, block = block)

/** A failed request shows the error. */
fun BaseViewModel.handleError() = showError()

/** A failed request closes the screen, so it doesn't wait for what won't come. */
fun BaseViewModel.closeOnError() = dismiss()

/** The screen starts without the loading layout; a request shows it while it runs. */
fun BaseViewModel.setupViewModel() = hideLoading()

/** The application context, for strings and resources. */
fun BaseViewModel.appContext(): android.content.Context = getContext()

/** Before leaving for the next screen: the loading layout goes, so it doesn't stay over it. */
fun BaseViewModel.prepareForNavigation() = hideLoading()

/** Fires the trigger once. */
fun com.evsaria.core.util.RefreshTrigger.call() = emit()

/** Logs [eventName] for the signed-in user's session. */
@JvmName("trackEventFor")
fun trackEvent(firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics, userSession: com.evsaria.util.SharedPref, eventName: String) =
    firebaseAnalytics.trackEvent(userSession, eventName)

/** Opens [direction]; with [popTop] the current screen leaves the back stack. */
fun BaseViewModel.navigate(direction: NavDirections, popTop: Boolean = false) = navigate(directions = direction, popCurrent = popTop)

/** The signed-in player's id. */
fun com.evsaria.core.util.SharedPreferencesUtil.getPlayerId(): String = sessionUserId

/** The opponent's short name, under the header's title. */
val app.model.BattlePlayer.nickname: String get() = firstName

/** Opens [directions]; with [addPreviousPopUpTo] the current screen leaves the back stack. */
@JvmName("navigatePoppingPrevious")
fun BaseViewModel.navigate(directions: NavDirections, addPreviousPopUpTo: Boolean?) = navigate(directions, popCurrent = addPreviousPopUpTo == true)

/** Back to the previous screen. */
fun BaseViewModel.goBack() = navigateBack()

/** The screen's content is asked for again. */
fun BaseViewModel.refresh() = onRefresh()

/** A dialog is about to show: no loading layout stays over it. */
fun BaseViewModel.beginDialog() = hideLoading()

/** The dialog was handed to the screen. */
fun BaseViewModel.endDialog() = completeLoading()

/** Logs [eventName] with the stored attribution of [sharedPref]. */
fun com.google.firebase.analytics.FirebaseAnalytics.trackEvent(sharedPref: com.evsaria.util.SharedPref, eventName: String) =
    trackEvent(prefs = sharedPref, event = eventName)

/** This data, read-only, as the screens observe it. */
val <T> androidx.lifecycle.LiveData<T>.asLiveData: androidx.lifecycle.LiveData<T> get() = this

/** Each value once, as the screens observe an event. */
val <T> com.evsaria.core.util.WrappedLiveData<T>.asSingleEventLiveData: androidx.lifecycle.LiveData<T>
    get() = asSingleEventLiveData()

/** [prepareForNavigation] under the name the players list uses. */
fun BaseViewModel.prepareNavigation() = prepareForNavigation()

/** Whether a request is running (the loading layout shows). */
val BaseViewModel.observeLoading: androidx.lifecycle.LiveData<Boolean> get() = loading

/** Loads the next page, if there is one. */
fun com.evsaria.core.util.Paginator.loadNext(block: () -> Unit) = load(block)

/** The page to load next; the server's negative value means there is none after this one. */
var com.evsaria.core.util.Paginator.nextPage: Int
    get() = page
    set(value) {
        if (value < 0) totalPages = page else page = value
    }

/** Drops the requests still running (their results would come too late). */
fun BaseViewModel.cancelPendingRequests() {
    viewModelScope.coroutineContext[Job]?.children?.forEach { it.cancel() }
}

/** The player's account (user) id. */
val com.evsaria.program.ssp.battle.model.socket.server.WaitingRoomPlayer.accountId: String get() = userId

/** The signed-in account's (user) id. */
val com.evsaria.core.util.SharedPreferencesUtil.accountId: String get() = sessionUserId
