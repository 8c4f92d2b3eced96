package com.evsaria.program.ssp.gmq.viewmodel

import com.evsaria.program.ssp.model.GmqEvent

/** The event's id, as the GMQ view models name it. */
val GmqEvent.eventId: Int get() = id

/** The kind of event, as the GMQ view models ask for it. */
fun GmqEvent.toEventType(): GmqEvent.EventType = eventTypeOrd

/** What a click on the event opens. */
val com.evsaria.program.ssp.model.ClickEvent.eventType: com.evsaria.program.ssp.model.ClickEvent.ClickEventType
    get() = getEventType()

/** The signed-in user, kept up to date. */
val com.evsaria.repository.repo.AuthRepository.userLiveData get() = getUserLiveData()

/**
 * [BaseViewModel.launch] as the GMQ screens name it: the block's failure is logged, and shown only
 * with [showError].
 */
fun com.evsaria.core.util.BaseViewModel.launchSafely(
    name: String = "launchSafely",
    showLoading: Boolean = true,
    showError: Boolean = true,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
) = launch(tag = name, showLoading = showLoading, showError = showError, block = block)
