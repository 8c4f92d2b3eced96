/*
 * Per-topic mastery record from JSON; every parameter has a default, so a no-argument constructor
 * exists and keys absent from the JSON keep these defaults.
 */
package app.model

import com.google.gson.annotations.SerializedName

class SkillMastery (
    @SerializedName("id") val topicId: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("subject") val subject: String = "",
    @SerializedName("version") val version: Int = 0,
    @SerializedName("mastered") val mastered: Boolean = false,
    @SerializedName("last_attempt_date") val lastAttemptDate: String = "",
    @SerializedName("mastery_level") val masteryLevel: Int = 0
)
