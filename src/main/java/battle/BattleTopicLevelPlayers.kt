/*
 * Holds a course id with its list of levels. Only the levels have a getter, while equality,
 * hashing and text cover both fields.
 */
package battle

import com.google.gson.annotations.SerializedName

class BattleTopicLevelPlayers(
    @SerializedName("course_id") private var courseId: Int? = null,
    @SerializedName("levels") private var levels: List<Level>? = null
) {
    fun getLevels(): List<Level>? {
        return levels
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattleTopicLevelPlayers) return false

        return courseId == other.courseId &&
               levels == other.levels
    }

    /**
     * Null fields hash as 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = courseId?.hashCode() ?: 0
        result = 31 * result + (levels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BattleTopicLevelPlayers(courseId=$courseId, levels=$levels)"
    }
}
