package com.evsaria.programs.dto.ssp

/** The user's status in the program's current tournament, as the tournament's screens name it. */
typealias TournamentStatus = battle.GetUserTournamentStatusResp
