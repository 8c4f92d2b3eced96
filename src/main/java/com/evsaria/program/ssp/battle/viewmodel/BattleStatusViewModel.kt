/*
 * Keeps a Boolean ready flag in a WrappedLiveData and exposes it to observers through
 * asSingleEventLiveData as battleReady.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.LiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.core.util.extensions.asSingleEventLiveData

class BattleStatusViewModel : BaseViewModel() {
    private val readyStatus = WrappedLiveData<Boolean>()

    val battleReady: LiveData<Boolean> get() = readyStatus.asSingleEventLiveData

    fun setBattleId(battleId: String) {

    }
}
