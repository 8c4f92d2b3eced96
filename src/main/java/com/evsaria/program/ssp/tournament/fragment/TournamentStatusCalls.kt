package com.evsaria.program.ssp.tournament.fragment

import androidx.lifecycle.LiveData
import battle.Player2
import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import battle.GetUserTournamentStatusResp as TournamentStatus
import user.User

/*
 * The user's tournament status, the winner and the user, read through calls as the user status
 * panel reads them.
 */

/** The user may take part (a subscriber). */
fun TournamentStatus.isSubscribed(): Boolean = eligible

fun TournamentStatus.isStarted(): Boolean = started

/** The user is in the tournament (checked in). */
fun TournamentStatus.isOpen(): Boolean = checkedIn

/** Seconds to the start of the tournament. */
fun TournamentStatus.levelCountdown(): Int = tournamentStartCountdownValue

/** The tournament is over and the user was in it and never knocked out: the user won it. */
fun TournamentStatus.isWinner(): Boolean = completed && checkedIn && !knockedOut

fun TournamentStatus.isKnockedOut(): Boolean = knockedOut

fun TournamentStatus.winner(): Player2? = winner

fun Player2.imageUrl(): String? = getProfileUrl()
fun Player2.firstName(): String = getFirstName()
fun Player2.lastName(): String = getLastName()

fun User.firstName(): String = firstName.orEmpty()

/** The signed-in user. */
fun TournamentViewModel.user(): LiveData<User> = userLiveData

/** Whether the tournament concerns the user: checked in, or following it. */
fun TournamentViewModel.tournamentVisible(): LiveData<Boolean> = checkedInOrMonitored

/** The button under the winner: the tournament's leaderboard. */
fun TournamentViewModel.onTournamentButtonClick() = showLeaderboard()

/** The tournament's chat room (its brag room), when it has one. */
fun TournamentStatus.roomId(): Long? = chatroomId

/** Seconds until the room opens, with the tournament's start. */
fun TournamentStatus.roomCountdown(): Int = tournamentStartCountdownValue

/**
 * Loads the chat room [roomId] from the chat service: [onLoaded] gets it, [onFailed] runs when
 * it could not be had.
 */
fun TournamentViewModel.loadChatRoom(
    roomId: Long,
    onLoaded: (com.qiscus.sdk.chat.core.data.model.QiscusChatRoom) -> Unit,
    onFailed: () -> Unit
) = launch(tag = "loadChatRoom", onError = { onFailed() }, showLoading = false, showError = false) {
    val room = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.qiscus.sdk.chat.core.data.remote.QiscusApi.getInstance().getChatRoomInfo(roomId).toBlocking().first()
    }
    onLoaded(room)
}
