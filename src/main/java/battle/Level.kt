/*
 * Gson-mapped level with a nullable id, a name and a list of TopicPlayers.
 */
package battle

import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("topics")
    var topics: List<TopicPlayers>? = null
)
