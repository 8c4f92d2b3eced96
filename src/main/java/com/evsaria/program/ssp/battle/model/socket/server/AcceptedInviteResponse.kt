/*
 * Holds the server's accepted-invite payload, which Gson fills using the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, with the badge list written as a count followed by each badge, and the
 * creator reads them back in exactly that order. The two sides must stay in step, or every later
 * field is read from the wrong offset. The nullable profile URL is parcelled as sent and exposed
 * through a non-null accessor.
 */
package com.evsaria.program.ssp.battle.model.socket.server

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank

@Keep
data class AcceptedInviteResponse(
    @SerializedName("battleId")
    val battleId: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("playerBadge")
    val playerBadge: List<Badge>,
    @SerializedName("playerFirstName")
    val playerFirstName: String,
    @SerializedName("playerId")
    val playerId: String,
    @SerializedName("playerLastName")
    val playerLastName: String,
    @SerializedName("playerProfileUrl")
    val __playerProfileUrl: String?,
    @SerializedName("playerRank")
    val playerRank: Rank,
    @SerializedName("programId")
    val programId: Int,
    @SerializedName("roomId")
    val roomId: Long,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("topic")
    val topic: String,
) : Parcelable {

    // Falls back to an empty string when the server sent no profile URL.
    val playerProfileUrl: String
        get() = __playerProfileUrl ?: ""

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AcceptedInviteResponse> = AcceptedInviteCreator()

        private class AcceptedInviteCreator : Parcelable.Creator<AcceptedInviteResponse> {
            // Reads in the same order that writeToParcel writes. Every non-null field is forced
            // with !!, so a null string or parcelable in the parcel throws NullPointerException;
            // only the profile URL may come back null.
            override fun createFromParcel(parcel: Parcel): AcceptedInviteResponse =
                AcceptedInviteResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.let {
                        // The count written before the badges sets how many readParcelable calls
                        // follow; for example, a size of 2 reads two badges before playerFirstName
                        // is read.
                        val size = it.readInt()
                        buildList(size) {
                            repeat(size) {
                                // The class's own loader is passed so that the parcelled Badge
                                // class can be resolved when it is read back.
                                add(parcel.readParcelable(AcceptedInviteResponse::class.java.classLoader)!!)
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readParcelable(AcceptedInviteResponse::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<AcceptedInviteResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(battleId)
        out.writeInt(gameId)
        // The size prefix tells createFromParcel where the badge list ends.
        out.writeInt(playerBadge.size)
        playerBadge.forEach { out.writeParcelable(it, flags) }
        out.writeString(playerFirstName)
        out.writeString(playerId)
        out.writeString(playerLastName)
        // writeString accepts null, so a missing URL comes back as null, not as the empty string
        // that the getter returns.
        out.writeString(__playerProfileUrl)
        out.writeParcelable(playerRank, flags)
        out.writeInt(programId)
        out.writeLong(roomId)
        out.writeString(subject)
        out.writeString(topic)
    }
}
