/*
 * Describes one tournament prize: its description, name, picture address, numeric position and
 * position title, all nullable as read from JSON. Getters expose four of the five fields, and
 * position is used only for equality, hashing and toString.
 */
package battle

import com.google.gson.annotations.SerializedName

class TournamentPrize(
    @SerializedName("description") private val description: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("picture_url") private val pictureUrl: String? = null,
    @SerializedName("position") private val position: Int? = null,
    @SerializedName("position_title") private val positionTitle: String? = null
) {
    fun getDescription(): String? {
        return description
    }

    fun getName(): String? {
        return name
    }

    fun getPictureUrl(): String? {
        return pictureUrl
    }

    fun getPositionTitle(): String? {
        return positionTitle
    }

    /**
     * All five fields take part, position included, so two prizes with identical text but
     * different positions are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentPrize) return false

        return description == other.description &&
               name == other.name &&
               pictureUrl == other.pictureUrl &&
               position == other.position &&
               positionTitle == other.positionTitle
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (pictureUrl?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (positionTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TournamentPrize(description=$description, name=$name, pictureUrl=$pictureUrl, position=$position, positionTitle=$positionTitle)"
    }
}
