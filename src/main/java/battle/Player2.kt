/*
 * Describes a battle participant, read from JSON through Gson's SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk
 * the nine fields in exactly the same order. Nullable Ints and Badges are each preceded by a 1/0
 * presence flag, while Strings are written directly. Getters expose only some fields, and the two
 * name getters turn null into "".
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.programs.dto.Badges
import com.google.gson.annotations.SerializedName

class Player2(
    @SerializedName(value = "first_name") private val firstName: String? = "",
    @SerializedName(value = "last_name") private val lastName: String? = "",
    @SerializedName(value = "no_challenge_completed") private val noChallengeCompleted: Int? = 0,
    @SerializedName(value = "online_status") private val onlineStatus: Int? = 0,
    @SerializedName(value = "player_id") private val playerId: String? = "",
    @SerializedName(value = "profile_url") private val profileUrl: String? = "",
    @SerializedName(value = "rank") private val rank: String? = "",
    @SerializedName(value = "topic_badge") private val topicBadge: Badges? = null,
    @SerializedName(value = "badge") private val badge: Badges? = null
) : Parcelable {

    /**
     * A null name comes back as "" so callers can concatenate first and last names without null
     * checks.
     */
    fun getFirstName() = firstName ?: ""

    fun getLastName() = lastName ?: ""

    fun getOnlineStatus() = onlineStatus

    fun getPlayerId() = playerId

    fun getProfileUrl() = profileUrl

    fun getTopicBadge() = topicBadge

    fun getRank() = rank

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Player2) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (noChallengeCompleted != other.noChallengeCompleted) return false
        if (onlineStatus != other.onlineStatus) return false
        if (playerId != other.playerId) return false
        if (profileUrl != other.profileUrl) return false
        if (rank != other.rank) return false
        if (topicBadge != other.topicBadge) return false
        if (badge != other.badge) return false
        return true
    }

    /**
     * Folds the same nine fields that equals compares, multiplying by 31 at each step and counting
     * null as 0, so equal players always hash alike; with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (noChallengeCompleted?.hashCode() ?: 0)
        result = 31 * result + (onlineStatus?.hashCode() ?: 0)
        result = 31 * result + (playerId?.hashCode() ?: 0)
        result = 31 * result + (profileUrl?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (topicBadge?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Player(__firstName=$firstName, __lastName=$lastName, noChallengeCompleted=$noChallengeCompleted, onlineStatus=$onlineStatus, playerId=$playerId, profileUrl=$profileUrl, rank=$rank, topicBadge=$topicBadge, badge=$badge)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no flag because Parcel.writeString accepts null and readString returns it
        // back.
        out.writeString(firstName)
        out.writeString(lastName)
        // Parcel has no null Int, so a 0 flag stands for null and a 1 flag is followed by the
        // value; for example, onlineStatus 2 is written as 1 then 2.
        if (noChallengeCompleted == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(noChallengeCompleted)
        }
        if (onlineStatus == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(onlineStatus)
        }
        out.writeString(playerId)
        out.writeString(profileUrl)
        out.writeString(rank)
        // After the flag, Badges serializes itself, and Badges.CREATOR must consume exactly what
        // it writes or every later read shifts.
        if (topicBadge == null) out.writeInt(0)
        else {
            out.writeInt(1)
            topicBadge.writeToParcel(out, flags)
        }
        if (badge == null) out.writeInt(0)
        else {
            out.writeInt(1)
            badge.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Player2> {
            override fun createFromParcel(parcel: Parcel): Player2 {
                // Kotlin evaluates arguments left to right, so the reads run in
                // constructor-parameter order. This order matches the write order in
                // writeToParcel; reordering either side scrambles the fields.
                return Player2(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(
                        parcel
                    )
                )

            }

            override fun newArray(size: Int): Array<Player2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
