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

/* The two boards of fragment_gmq_assembly_board: this week's (the this_week tab's) and all time's. */
val app.databinding.GmqAssemblyBoardBinding.weeklyLayout get() = assemblyOptionB
val app.databinding.GmqAssemblyBoardBinding.allTimeLayout get() = assemblyOptionA

/* The podium of a board: first, second and third place. */
val app.databinding.GmqEventsScreenBinding.winnerFirst get() = firstEventCard
val app.databinding.GmqEventsScreenBinding.winnerSecond get() = secondEventCard
val app.databinding.GmqEventsScreenBinding.winnerThird get() = thirdEventCard

val com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel.weeklyLeaderBoard get() = weeklyLeaderBoard()
val com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel.allTimeLeaderBoard get() = allTimeLeaderBoard()
val com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel.weeklyLeaderBoardPages get() = weeklyLeaderBoardPages()
val com.evsaria.program.ssp.gmq.viewmodel.GmqAssemblyBoardViewModel.allTimeLeaderBoardPages get() = allTimeLeaderBoardPages()
