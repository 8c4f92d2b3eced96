/*
 * Holds one player's profile, filled by Gson through the SerializedName keys, and offers derived
 * values: full name, presence status, rank and badge counts. It also travels between Android
 * components as a Parcelable. writeToParcel and PlayerCreator.createFromParcel must handle the
 * fields in the same order: the four core fields, the profile URL, the rank, then a 0/1 presence
 * flag followed by the badge count and each badge. All badge counts go through badges, which turns
 * a missing list into an empty one.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank

@Keep
data class Player(
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("onlineStatus") val onlineStatus: Int = 0,
    @SerializedName("playerId") val playerId: String = "",
    @SerializedName("profileUrl") val profileUrl: String? = null,
    @SerializedName("rank") val __rank: Rank? = null,
    @SerializedName("badges") val __badges: List<Badge>? = null,
) : Parcelable {

    val fullName: String
        get() {
            // Joins with one space even when a part is empty, so "Ana" and "" give "Ana ".
            return firstName.plus(" ").plus(lastName)
        }

    val name: String
        get() {
            return firstName
        }

    val status: PlayerStatus
        get() {
            // Codes other than 0, 1 and 2 fall back to AWAY, so an unknown value from the server
            // still maps to a status.
            return when (onlineStatus) {
                STATUS_ONLINE -> PlayerStatus.ONLINE
                STATUS_IN_BATTLE -> PlayerStatus.IN_BATTLE
                STATUS_AWAY -> PlayerStatus.AWAY

                // Default
                else -> PlayerStatus.AWAY
            }
        }

    val rank: Rank
        get() {
            // Throws NullPointerException when no rank was present in the source data, so read it
            // only when the rank is known to be set.
            return __rank!!
        }

    val starBadgeCount: Int
        get() {
            // Counts entries whose id matches, and duplicates count separately: two entries with
            // id 1 give 2.
            return badges.filter { badge -> badge.id == 1 }.size
        }

    val masteryBadgeCount: Int
        get() {
            return badges.filter { badge -> badge.id == 3 }.size
        }

    val diamondBadgeCount: Int
        get() {
            return badges.filter { badge -> badge.id == 2 }.size
        }

    val badges: List<Badge>
        get() {
            // A null list from JSON or from a parcel becomes empty here, so the count getters need
            // no null checks.
            return __badges.orEmpty()
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeInt(onlineStatus)
        dest.writeString(playerId)
        dest.writeString(profileUrl)
        dest.writeParcelable(__rank, flags)

        dest.apply {
            // The flag keeps null apart from empty: null writes only 0, while an empty list writes
            // 1 and then size 0.
            if (__badges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(__badges.size)
                __badges.forEach { badge ->
                    writeParcelable(badge, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val STATUS_ONLINE = 1
        private const val STATUS_IN_BATTLE = 2
        private const val STATUS_AWAY = 0

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = PlayerCreator()
    }
}

private class PlayerCreator : Parcelable.Creator<Player> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Player {
        // Arguments are read by position in the order writeToParcel wrote them; the !! on first
        // name, last name and player id relies on those fields being non-null when written.
        return Player(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(Player::class.java.classLoader),
            if (parcel.readInt() == 0) null else {
                // The size is read only after flag 1, and each badge is then read with Player's
                // class loader.
                val size = parcel.readInt()
                val list = ArrayList<Badge?>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<Badge>(Player::class.java.classLoader))
                    }
                }
                list as List<Badge>
            }
        )
    }

    override fun newArray(size: Int): Array<Player?> {
        return arrayOfNulls(size)
    }
}
