/*
 * Holds a Gson-mapped subject whose id, name and icon are public. Version, mastery level and topic
 * counts stay private and come from snake_case keys such as mastery_level.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TournamentSubject(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("version")
    private var version: Int,
    @SerializedName("mastery_level")
    private var masteryLevel: Int,
    @SerializedName("no_of_topics")
    private var noOfTopics: Int,
    @SerializedName("completed_topics")
    private var completedTopics: Int
)
