/*
 * Joins a battle from a link invite. init stores the args and connects the battle socket. It then
 * navigates to the screen that matches the battle type and sends an accept request built from the
 * battle, game and room ids and the battle type in args. Each battle screen receives the room id,
 * the decoded battle type and the topic id.
 */
package com.evsaria.program.ssp.battle.viewmodel

import app.battle.request.AcceptBattleLinkInviteRequest
import com.evsaria.core.util.BaseViewModel
import com.evsaria.program.ssp.battle.fragment.WaitingRoomArgs
import com.evsaria.program.ssp.battle.fragment.WaitingRoomDirections
import com.evsaria.program.ssp.battle.model.BattleType
import com.evsaria.program.ssp.repository.BattleSocketRepository
import org.koin.core.KoinComponent
import org.koin.core.inject

class WaitingRoomViewModel : BaseViewModel(), KoinComponent {
    private val socketRepository by inject<BattleSocketRepository>()

    private lateinit var args: WaitingRoomArgs
    private val directions by lazy { WaitingRoomDirections }

    private fun sendJoinRequest() {
        val request = AcceptBattleLinkInviteRequest(
            battleId = args.battleId, battleType = args.battleType, gameId = args.gameId, roomId = args.roomId
        )
        socketRepository.sendAcceptBattleLinkInvite(request)
    }

    private fun navigateToNext() {
        // args.battleType is a code, and fromCode decodes it into a BattleType whose id selects
        // the destination.
        val battleType = BattleType.fromCode(args.battleType)
        // GROUP and GROUP_VS_GROUP each have their own screen, and every other type goes to
        // randomOrSingleBattle.
        val action = when (battleType.id) {
            BattleType.Type.GROUP -> directions.groupBattle(
                roomId = args.roomId, battleType = battleType, topicId = args.topicId
            )
            BattleType.Type.GROUP_VS_GROUP -> directions.groupVsGroupBattle(
                roomId = args.roomId, battleType = battleType, topicId = args.topicId
            )
            else -> directions.randomOrSingleBattle(
                roomId = args.roomId, battleType = battleType, topicId = args.topicId
            )
        }

        navigate(action, true)
    }

    fun init(args: WaitingRoomArgs) {
        this.args = args

        socketRepository.connect()
        // The navigation call is made before the accept request is sent on the socket.
        navigateToNext()
        sendJoinRequest()
    }
}
