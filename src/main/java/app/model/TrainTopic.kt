/*
 * Pairs a stage id and topic id with their learning resources. All properties are mutable, and
 * resources is empty unless a Kotlin caller passes a list.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainTopic(
    @SerializedName("stageId")
    var stageId: Int,
    @SerializedName("topicId")
    var topicId: Int,
    @SerializedName("resources")
    var resources: List<LearningResource> = emptyList()
) : Parcelable
