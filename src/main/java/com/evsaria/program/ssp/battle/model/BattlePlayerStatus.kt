/*
 * Enumerates four presence states of a battle player.
 */
package com.evsaria.program.ssp.battle.model

enum class BattlePlayerStatus { AVAILABLE, AWAY, IN_BATTLE, OFFLINE }
