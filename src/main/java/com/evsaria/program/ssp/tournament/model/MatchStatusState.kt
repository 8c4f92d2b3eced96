/*
 * Enumerates the match status values the tournament code can hold.
 */
package com.evsaria.program.ssp.tournament.model

enum class MatchStatusState {
    NEXT_MATCH,
    NOT_STARTED,
    ABOUT_TO_START,
    GHOST_MODE,
    KNOCKED_OUT,
    COMPLETED,
    MISSED_CHECK_IN
}
