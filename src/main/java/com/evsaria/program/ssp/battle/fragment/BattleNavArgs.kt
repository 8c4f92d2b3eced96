package com.evsaria.program.ssp.battle.fragment

import com.evsaria.program.ssp.battle.model.socket.server.BattleStartedResponse
import com.evsaria.program.ssp.battle.model.socket.server.BattleUpdatedResponse
import com.evsaria.program.ssp.battle.model.socket.server.GroupBattleStatusResponseData

/*
 * The battle screens' arguments under the short names their view models take them by; each is
 * the generated *Args class of the screen that hands them on.
 */

typealias WaitingRoomArgs = WaitingRoomFragmentArgs

typealias SelectModeArgs = BattleSelectModeFragmentArgs

typealias BattleRematchLoadingArgs = BattleRematchLoadingDialogArgs

typealias OpponentNotAvailableBotArgs = OpponentNotAvailableBotDialogArgs

typealias BotBattleArgs = BattleRematchUnavailableDialogArgs

typealias BattleGroupsArgs = GroupVsGroupBattleQuizResultDetailsDialogArgs

typealias BattleArgs = SingleBattleQuizResultFragmentArgs

typealias BattleQuizFragmentArgs = SingleBattleQuizFragmentArgs

/** The group-vs-group battle whose players are split into the two groups. */
val GroupVsGroupBattleQuizResultDetailsDialogArgs.data: GroupBattleStatusResponseData get() = battleData

/** The group-vs-group battle as it stood when the quiz screen opened. */
val GroupVsGroupBattleQuizFragmentArgs.battleStatus: GroupBattleStatusResponseData get() = battleData

/** The player who didn't answer the invite, named in the bot offer. */
val OpponentNotAvailableBotDialogArgs.opponentName: String? get() = unavailablePlayerName

/** The battle as the server last reported it. */
val SingleBattleQuizResultFragmentArgs.battle: BattleUpdatedResponse get() = battleData

val SingleBattleQuizResultFragmentArgs.battleTypeCode: Int get() = battleType

/** The started battle: its questions, opponent and timer. */
val SingleBattleQuizFragmentArgs.response: BattleStartedResponse get() = battleData
