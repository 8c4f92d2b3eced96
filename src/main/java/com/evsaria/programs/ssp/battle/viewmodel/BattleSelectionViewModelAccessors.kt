package com.evsaria.programs.ssp.battle.viewmodel

/*
 * The battle selection screens call BattleSelectionViewModel by these names: Java-style getters of
 * its LiveData and the requests under the names the screens give them.
 */

fun BattleSelectionViewModel.getSentBattleInvite() = sentBattleInvite

fun BattleSelectionViewModel.getCompletedBattle() = completedBattle

fun BattleSelectionViewModel.getReceivedBattleInvite() = receivedBattleInvite

fun BattleSelectionViewModel.getAcceptInviteLiveData() = acceptInviteLiveData

fun BattleSelectionViewModel.getDeclineInviteLiveData() = declineInviteLiveData

fun BattleSelectionViewModel.getSelectedPlayer() = selectedPlayer

fun BattleSelectionViewModel.getBattleId() = battleId

val BattleSelectionViewModel.playerStats
    get() = getPlayerStats()

val BattleSelectionViewModel.topicDetails
    get() = getTopicDetails()

val BattleSelectionViewModel.battleQuizStatusData
    get() = getBattleQuizStatusData()

/** Sends a battle invite to the player. */
fun BattleSelectionViewModel.invitePlayer(playerId: String) = invitePlayerForBattle(playerId)

/** Fetches the user's battles in this program: invites sent and received, and battles played. */
fun BattleSelectionViewModel.loadUserBattleStatus(showProgress: Boolean) = getUserBattleStatusFromApi(showProgress)

/** The topic's players, filtered by the given filter; null lists them all. */
fun BattleSelectionViewModel.filterTopicPlayers(topicId: Int, filter: String?) = getTopicPlayersByFilter(topicId, filter)

fun BattleSelectionViewModel.setBattleIndex(levelId: Int) {
    battleIndex = levelId
}

fun BattleSelectionViewModel.setSelectedCourseId(courseId: Int) {
    selectedCourseId = courseId
}

/** The loading state of the topic fetch. */
val BattleSelectionViewModel.topicStatusUIOf
    get() = getTopicStatusUI()

/** The courses of the program, as the subject list shows them. */
val BattleSelectionViewModel.topicLevelsOf
    get() = getTopicLevelsLiveData()

/** The selected course. */
val BattleSelectionViewModel.courseLiveData
    get() = getCourseLiveData()
