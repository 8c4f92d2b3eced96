package com.evsaria.program.ssp.gmq.fragment

import com.evsaria.program.ssp.model.ClickEvent

/** What a click on the event opens, as the GMQ screens ask for it. */
val ClickEvent.eventType: ClickEvent.ClickEventType
    get() = getEventType()

/* The GMQ view models' live data under the names the GMQ screens read them by. */
val com.evsaria.program.ssp.gmq.viewmodel.GmqEventBodyViewModel.sortedEvents get() = getSortedEvents()
val com.evsaria.program.ssp.gmq.viewmodel.GmqEventBodyViewModel.tick get() = getTick()
val com.evsaria.program.ssp.gmq.viewmodel.GmqInfoViewModel.detailsEvent get() = detailsEventLive
val com.evsaria.program.ssp.gmq.viewmodel.GmqInfoViewModel.rulesEvent get() = rulesEventLive

/* The views of fragment_gmq_event_list under the names GmqEventListFragment gives them. */
val app.databinding.GmqEventListFragmentBinding.guideButton get() = createEventButton
val app.databinding.GmqEventListFragmentBinding.viewPager get() = pager

val com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel.leaderBoardLive get() = getLeaderBoardLive()
val com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel.isLoadingLive get() = isLoadingLive()

fun com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel.setWinners(winners: List<app.model.Winner>) {
    this.winners = winners
}

fun com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel.setLeaderBoardAdapter(adapter: adapter.LeaderboardAdapter) {
    leaderBoardAdapter = adapter
}

fun com.evsaria.program.ssp.gmq.viewmodel.LeaderBoardViewModel.loadEventLeaderBoard(eventId: Int) = getEventLeaderBoard(eventId)
