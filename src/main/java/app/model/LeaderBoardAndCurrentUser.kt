/*
 * Pairs a leaderboard entry with an optional current-user record. isSameRanking matches them on
 * their ids alone and treats two null users as equal.
 */
package app.model

data class LeaderBoardAndCurrentUser(
    val leaderBoardAssembly: LeaderBoardEntry,
    val currentUser: CurrentUserLeaderBoardAssembly?
){
    fun isSameRanking(other: LeaderBoardAndCurrentUser): Boolean {
        return (leaderBoardAssembly.userId == other.leaderBoardAssembly.userId &&
                currentUser?.id == other.currentUser?.id)
    }
}
