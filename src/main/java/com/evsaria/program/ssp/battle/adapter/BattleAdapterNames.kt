package com.evsaria.program.ssp.battle.adapter

/** The players of a group with their answers, as the group result details list them. */
typealias PlayerListAdapter = BattlePlayerDetailsAdapter

/** The player search's filter dropdown. */
typealias FilterAdapter = PlayerSearchFilterAdapter
