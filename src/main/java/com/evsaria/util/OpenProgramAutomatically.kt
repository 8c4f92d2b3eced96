package com.evsaria.util

/**
 * A program link from a deep link (/programs?program_id&view), kept from the splash screen until
 * the program list opens it; taking it clears it, so it opens once.
 */
object OpenProgramAutomatically {

    enum class View { SUBSCRIPTION, TOURNAMENT }

    data class ProgramLink(val programId: Int, val view: View?)

    private var pendingLink: ProgramLink? = null

    fun setPendingLink(link: ProgramLink) {
        pendingLink = link
    }

    fun takePendingLink(): ProgramLink? = pendingLink.also { pendingLink = null }
}
