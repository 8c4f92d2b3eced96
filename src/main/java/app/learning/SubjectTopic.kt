package app.learning

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET /v2/learning/{userId}/programs/{programId}/levels/{levelId} as onboarding reads
 * it: the level's subjects ("topics" on the wire), each a [Course] with its topics.
 */
data class SubjectTopic(
    @SerializedName("topics")
    val courses: List<Course> = emptyList()
)
