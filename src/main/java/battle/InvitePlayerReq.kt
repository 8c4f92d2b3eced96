/*
 * Gson-mapped request carrying nullable, mutable player, course and topic ids.
 */
package battle

import com.google.gson.annotations.SerializedName

data class InvitePlayerReq(
    @SerializedName("course_id")
    var courseId: Int? = null,
    @SerializedName("player_id")
    var playerId: String? = null,
    @SerializedName("topic_id")
    var topicId: Int? = null
)
