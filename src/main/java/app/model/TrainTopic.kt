package app.model

import android.os.Parcelable
import bg.c_2
import kotlinx.parcelize.Parcelize

/**
 * Only resources has a default, so a missing resources list becomes empty while stageId and
 * topicId stay required.
 */
@Parcelize
data class TrainTopic(
    @c_2("stageId")
    var stageId: Int,
    @c_2("topicId")
    var topicId: Int,
    @c_2("resources")
    var resources: List<ResourceItem> = emptyList()
) : Parcelable
