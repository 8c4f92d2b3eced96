/*
 * Holds the state of an opponent chooser: the list of group players, the picked opponent and a
 * dismiss signal. The selection and the dismiss signal go out through asSingleEventLiveData. The
 * opponent list is ordinary LiveData and keeps its latest value. The screen sets dialogPosition
 * before reading it, and hasDialogPosition tells whether that has happened.
 */
package com.evsaria.program.ssp.battle.viewmodel

import android.graphics.Point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.program.ssp.battle.model.socket.server.GroupBattlePlayer
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.RefreshTrigger
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData

class BattleOpponentSelectViewModel : BaseViewModel() {

    /**
     * lateinit: reading it before it is assigned throws, so check hasDialogPosition first.
     */
    lateinit var dialogPosition: Point

    private val opponents = MutableLiveData<List<GroupBattlePlayer>>()
    private val selectedOpponent = WrappedLiveData<GroupBattlePlayer>()

    val dismissEvent = RefreshTrigger()

    fun getDismissEvent(): LiveData<Unit> {
        return dismissEvent.asSingleEventLiveData()
    }

    fun getOpponents(): LiveData<List<GroupBattlePlayer>> {
        return opponents.asLiveData()
    }

    fun getSelectedOpponent(): LiveData<GroupBattlePlayer> {
        return selectedOpponent.asSingleEventLiveData()
    }

    fun requestDismiss() {
        dismissEvent.emit()
    }

    /**
     * Selecting does not dismiss. The screen must call requestDismiss separately.
     */
    fun selectOpponent(opponent: GroupBattlePlayer) {
        selectedOpponent.setWrappedValue(opponent)
    }

    fun setOpponents(players: List<GroupBattlePlayer>) {
        opponents.setValue(players)
    }

    /** Whether the screen has told where the chooser is to open. */
    val hasDialogPosition: Boolean get() = ::dialogPosition.isInitialized
}
