/*
 * Immutable badge type read from the JSON keys id and badge_type, with equality, hashing and text
 * form written out by hand over both fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BadgeType(
    @SerializedName("id") val id: Int,
    @SerializedName("badge_type") val badgeType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BadgeType) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.badgeType != other.badgeType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Combines the fields as 31 * id plus the hash of badgeType; for example, id 2 gives 62
        // plus the string's hash.
        result = 31 * result + badgeType.hashCode()
        return result
    }

    override fun toString(): String {
        return "BadgeType(" +
                "id=" + id + ", " +
                "badgeType=" + badgeType + ")"
    }
}
