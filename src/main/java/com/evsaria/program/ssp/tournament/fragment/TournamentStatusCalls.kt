package com.evsaria.program.ssp.tournament.fragment

import com.evsaria.program.ssp.tournament.viewmodel.TournamentViewModel
import battle.GetUserTournamentStatusResp as TournamentStatus
import user.User

/*
 * The user's tournament status, the winner and the user, read through calls as the user status
 * panel reads them.
 */

/** The user may take part (a subscriber). */
fun TournamentStatus.isSubscribed(): Boolean = eligible

/** The tournament is over and the user was in it and never knocked out: the user won it. */
fun TournamentStatus.isWinner(): Boolean = completed && checkedIn && !knockedOut

fun User.firstName(): String = firstName.orEmpty()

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
