/*
 * Pairs a leaderboard assembly id with an id defaulting to -1.
 */
package app.model

data class CurrentUserLeaderBoardAssembly(
    val leaderBoardAssemblyId: Int,
    val id: Int = -1
)
