/*
 * Emits the player picked from the shared list as a single event, then dismisses the screen.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData

import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData
import com.evsaria.program.ssp.model.Player

class BattlePlayerSelectViewModel : BattlePlayersViewModel() {
    private val selectedPlayer = WrappedLiveData<Player>()

    fun getSelectedPlayer(): LiveData<Player> {
        return selectedPlayer.asSingleEventLiveData()
    }

    /**
     * The value is set before dismiss, so an observer can receive it.
     */
    fun selectPlayer(item: Player) {
        selectedPlayer.setWrappedValue(item)
        dismiss()
    }
}
