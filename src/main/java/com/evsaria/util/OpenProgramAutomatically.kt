package com.evsaria.util

/**
 * A program link (https://app.appservice.example/programs?program_id&view) that the splash screen
 * saved, waiting for the programs list to open it once.
 */
object OpenProgramAutomatically {

    enum class View { SUBSCRIPTION, TOURNAMENT }

    data class ProgramLink(val id: Int, val view: View?)

    private var pendingLink: ProgramLink? = null

    fun setPendingLink(link: ProgramLink?) {
        pendingLink = link
    }

    /** The saved link, which is forgotten once taken. */
    fun takePendingLink(): ProgramLink? = pendingLink.also { pendingLink = null }
}
