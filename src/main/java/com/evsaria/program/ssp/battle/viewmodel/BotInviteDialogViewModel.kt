/*
 * Holds the state for a bot invite dialog: an injected battle repository, a one-shot invite event,
 * an invite flag and a zone id that throws if read before it is assigned.
 */
package com.evsaria.program.ssp.battle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsaria.core.util.BaseViewModel
import com.evsaria.core.util.WrappedLiveData
import com.evsaria.program.ssp.repository.BattleRepository
import org.koin.core.inject
import kotlin.properties.Delegates

class BotInviteDialogViewModel : BaseViewModel() {

    private val battleRepository: BattleRepository by inject()

    private val inviteEvent = WrappedLiveData<Unit>()

    private var zoneId: Long by Delegates.notNull()

    private val inviteState = MutableLiveData<Boolean>()

    companion object

}
