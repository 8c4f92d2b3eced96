package com.evsaria.program.ssp.battle.fragment

import androidx.navigation.NavDirections
import app.battle.navigation.BattleDirections
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

/** Where the group-vs-group waiting room leads: its quiz, once the battle started. */
object GroupVsGroupBattleWaitingRoomFragmentDirections {
    fun actionStartBattle(battleData: GroupBattleStatusResponseData): NavDirections =
        BattleDirections.toGroupVsGroupBattleQuizFragment(battleData)
}
