/*
 * Badge goal filled from JSON with value equality over id and badgeGoal; the setters are private,
 * so deserialization sets the fields rather than callers.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BadgeGoal {
    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("badge_goal")
    var badgeGoal: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BadgeGoal) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (badgeGoal != other.badgeGoal) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null badgeGoal contributes 0 through Kotlin's nullable hashCode, so equal objects with
        // null goals still hash alike.
        result = 31 * result + badgeGoal.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeGoal(id=" + id + ", badgeGoal=" + badgeGoal + ")"
    }
}
