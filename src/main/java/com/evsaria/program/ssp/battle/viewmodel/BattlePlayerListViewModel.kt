/*
 * Adds an is-empty flag and a one-shot player list to the shared player view model. Setting the
 * list also dismisses the screen.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.model.Player
import com.evsaria.program.ssp.battle.model.FilterOption

class BattlePlayerListViewModel : BattlePlayersViewModel() {
    private val hasPlayers = MutableLiveData<Boolean>()
    private val playerList = WrappedLiveData<List<Player>>()

    fun getHasPlayers(): LiveData<Boolean> {
        return hasPlayers.asLiveData()
    }

    fun getPlayerList(): LiveData<List<Player>> {
        return playerList.asSingleEventLiveData()
    }

    fun setPlayerList(list: List<Player>) {
        this.playerList.setWrappedValue(list)
        dismiss()
    }

    /**
     * An empty list gives false, and any entry gives true.
     */
    fun updateHasPlayers(list: List<Player>) {
        hasPlayers.setValue(list.isNotEmpty())
    }

    /**
     * After the parent's init, the flag resets to false, so the view shows no players until
     * updateHasPlayers runs.
     */
    override fun init(topicId: Int, inviteUrl: String, guestUrl: String, defaultFilter: FilterOption) {
        super.init(topicId, inviteUrl, guestUrl, defaultFilter)
        hasPlayers.setValue(false)
    }

}
