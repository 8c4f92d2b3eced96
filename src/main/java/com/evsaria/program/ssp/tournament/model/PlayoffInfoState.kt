/*
 * Enumerates the three playoff info states the tournament code can report.
 */
package com.evsaria.program.ssp.tournament.model

enum class PlayoffInfoState {
    PLAYERS_LEFT,
    KNOCKED_OUT,
    COMPLETED
}
