package com.evsaria.program.ssp.battle.model.socket.server

/**
 * A player of a group battle as the battle screens name it: the socket's player entry, with its
 * name, answers and counts.
 */
typealias BattlePlayer = GroupBattlePlayer
