package com.evsaria.program.ssp.gmq.viewmodel

import com.evsaria.program.ssp.model.GmqEvent

/** The event's id, as the GMQ view models name it. */
val GmqEvent.eventId: Int get() = id

/** The kind of event, as the GMQ view models ask for it. */
fun GmqEvent.toEventType(): GmqEvent.EventType = eventTypeOrd

/** What a click on the event opens. */
val com.evsaria.program.ssp.model.ClickEvent.eventType: com.evsaria.program.ssp.model.ClickEvent.ClickEventType
    get() = getEventType()

/** [com.evsaria.core.util.BaseViewModel.launchRequest] of the request named [queryId]. */
fun com.evsaria.core.util.BaseViewModel.launchRequest(
    queryId: String,
    success: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) = launchRequest(requestTitle = queryId, success = success)

/**
 * The user's friends, a page at a time. The valid-friends query lists accepted friends, which the
 * Evsaria handler account is not one of, so [includeEvsariaHandler] false needs no filter of its own.
 */
fun com.evsaria.repository.local.FriendDAO.dataSourceValidFriends(includeEvsariaHandler: Boolean) =
    dataSourceValidFriends()

/** The user's friends whose name matches [query] (SQL LIKE), a page at a time; see [dataSourceValidFriends]. */
fun com.evsaria.repository.local.FriendDAO.dataSourceSearchValidFriends(query: String, includeEvsariaHandler: Boolean) =
    dataSourceSearchValidFriends(query)

/** The id the server knows a badge type by. */
val app.model.BadgeType.typeId: Int get() = id

/** The kinds of badge a challenge can be won with. */
suspend fun com.evsaria.program.ssp.repository.GmqRepository.fetchBadgeTypes(): List<app.model.BadgeType> = fetchBadgeType()
