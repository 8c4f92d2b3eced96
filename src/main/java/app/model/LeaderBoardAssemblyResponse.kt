/*
 * Leaderboard payload pairing the current user's own row with the list of users; Gson sets both
 * fields, and they are compared by value, using each row's data-class equality.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LeaderBoardAssemblyResponse {
    @SerializedName("user_position")
    var userPosition: LeaderBoardAssembly? = null
        private set
    @SerializedName("users")
    var users: List<LeaderBoardAssembly>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaderBoardAssemblyResponse) {
            return false
        }
        if (this.userPosition != other.userPosition) {
            return false
        }
        if (this.users != other.users) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode, so a response with neither
        // field set hashes to 0.
        var result = userPosition.hashCode()
        result = 31 * result + users.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderBoardAssemblyResponse(" +
                "userPosition=" + userPosition + ", " +
                "users=" + users + ")"
    }
}
