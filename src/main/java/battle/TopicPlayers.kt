/*
 * Pairs a topic id and name with its list of Player2 entries, as read from JSON.
 */
package battle

import com.google.gson.annotations.SerializedName

data class TopicPlayers(
        @SerializedName("topic_id")val topicId:Int = 0,
        @SerializedName("name")val name:String? = null,
        @SerializedName("players")val players:List<Player2>? = null
)
