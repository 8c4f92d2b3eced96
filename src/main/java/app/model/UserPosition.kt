/*
 * Holds one user's entry in a ranking from JSON: id, name, position, badge count and profile URL,
 * compared by value.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UserPosition {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("position")
    var position: Int = 0

    /**
     * Gson fills this raw value, which may be null; outside code can read it only through
     * profileUrl.
     */
    @SerializedName("profile_url")
    private var __profile_url: String? = null

    @SerializedName("total_badges")
    var totalBadges: Int = 0


    /**
     * Gives an empty string when the JSON omits profile_url or sends null, so callers never get
     * null.
     */
    val profileUrl: String
        get() = __profile_url ?: ""

    /**
     * toString prints the raw URL, so a missing one shows as null.
     */
    override fun toString() =
            "UserPosition(id=$id, first_name=$firstName, last_name=$lastName, position=$position, __profile_url=$__profile_url, totalBadges=$totalBadges)"


    /**
     * equals compares the raw __profile_url, so a null URL and an empty one make entries unequal,
     * even though profileUrl returns the same for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UserPosition) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (firstName != other.firstName) {
            return false
        }
        if (lastName != other.lastName) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (__profile_url != other.__profile_url) {
            return false
        }
        if (totalBadges != other.totalBadges) {
            return false
        }

        return true
    }


    /**
     * firstName and lastName hash a null as 0, matching equals, which accepts nulls there.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (__profile_url?.hashCode() ?: 0)
        result = 31 * result + totalBadges
        return result
    }


}
