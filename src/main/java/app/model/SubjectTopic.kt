package app.model

import com.google.gson.annotations.SerializedName

/** A level's subjects, each with its topics, as GET .../programs/{programId}/levels/{levelId} answers. */
data class SubjectTopic(
    @SerializedName("topics")
    val topics: List<SubjectNew>
)
