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

/* The views of fragment_challenge_joined under the names ChallengeJoinedFragment gives them. */
val app.databinding.ChallengeJoinedFragmentBinding.titleText get() = textView // challenge_name
val app.databinding.ChallengeJoinedFragmentBinding.descriptionText get() = descriptionTextView // challenge_goal
val app.databinding.ChallengeJoinedFragmentBinding.iconImage get() = starImageView // challenge_reward_image_view
val app.databinding.ChallengeJoinedFragmentBinding.statusText get() = instructionsTextView // countdown_TextView
val app.databinding.ChallengeJoinedFragmentBinding.itemList get() = listView // recyclerView
val app.databinding.ChallengeJoinedFragmentBinding.joinedText get() = somethingTextView // share_link
val app.databinding.ChallengeJoinedFragmentBinding.arrowImage get() = arrowIcon // share_dialog_imageview

/* The joined challenge's live data under the names ChallengeJoinedFragment reads them by. */
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.nameLiveData get() = getNameLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.badgeGoalLiveData get() = getBadgeGoalLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.badgeTypeLiveData get() = getBadgeTypeLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.challengeLiveData get() = getChallengeLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.countdownTextLiveData get() = getCountdownTextLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.participantsLiveData get() = getParticipantsLiveData()
val com.evsaria.program.ssp.gmq.viewmodel.ChallengeJoinedFragmentViewModel.inviteLinkLiveData get() = getInviteLinkLiveData()

/* The three cards of fragment_gmq_events (layout_gmq_events each): events, challenges, giveaways. */
val app.databinding.GmqEventsFragmentBinding.gmqEvent get() = firstEvent
val app.databinding.GmqEventsFragmentBinding.gmqChallenge get() = secondEvent
val app.databinding.GmqEventsFragmentBinding.gmqGiveaways get() = thirdEvent

val app.databinding.CardLogoBindingBase.layoutCard: android.view.View get() = root
val app.databinding.CardLogoBindingBase.title: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.title_TextView)
val app.databinding.CardLogoBindingBase.subtitle: android.widget.TextView
    get() = root.findViewById(com.evsaria.ssp.R.id.subtitle_TextView)
val app.databinding.CardLogoBindingBase.icon: android.widget.ImageView
    get() = root.findViewById(com.evsaria.ssp.R.id.icon_ImageView)
