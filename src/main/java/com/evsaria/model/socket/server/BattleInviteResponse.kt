/*
 * Models a battle invitation received from the server, read by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. Reading in CREATOR and writing in
 * writeToParcel follow one fixed field order, and the badge list is preceded by its count. The
 * invite date is the only mutable state. inviteExpired reads it through inviteDateOrNow, which
 * stores the current time on first use when the date is null, so expiry counts from when the
 * invite was created or first checked.
 */
package com.evsaria.model.socket.server

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank
import java.util.Calendar
import java.util.Date

@Keep
data class BattleInviteResponse(
        @SerializedName("battleId")
        val battleId: String,
        @SerializedName("battleType")
        val __battleType: Int,
        @SerializedName("expirationTime")
        val expirationTime: Int,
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
        val playerProfileUrl: String?,
        @SerializedName("playerRank")
        val playerRank: Rank,
        @SerializedName("programId")
        val programId: Int,
        @SerializedName("roomId")
        val roomId: Long,
        @SerializedName("subjectName")
        val subjectName: String,
        @SerializedName("topicId")
        val topicId: Int,
        @SerializedName("topicName")
        val topicName: String,

        var __inviteDate: Date? = Date()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BattleInviteResponse> {

            // Reads fields in exactly the order writeToParcel writes them; the non-null assertions
            // throw if a required string arrives as null.
            override fun createFromParcel(source: Parcel): BattleInviteResponse = BattleInviteResponse(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    mutableListOf<Badge>().apply {
                        // The count written before the badges tells how many Badge records to read
                        // next.
                        repeat(source.readInt()) {
                            add(Badge.CREATOR.createFromParcel(source))
                        }
                    },
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    Rank.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readSerializable() as Date?)

            override fun newArray(size: Int): Array<BattleInviteResponse?> = arrayOfNulls(size)
        }
    }

    val type: Int get() = __battleType

    /**
     * Adds expirationTime seconds to the invite date and reports whether now is past that moment;
     * Calendar is lenient, so second 50 plus 30 rolls over to second 20 of the next minute.
     */
    val inviteExpired: Boolean
        get() = Calendar.getInstance().apply {
            time = inviteDateOrNow()
            set(Calendar.SECOND, this[Calendar.SECOND] + expirationTime)
        }.run {
            Date().after(time)
        }

    // Falls back to the current time and stores it when no invite date is set.
    private fun inviteDateOrNow(): Date {
        val date = __inviteDate ?: Date()
        if (__inviteDate == null) {
            __inviteDate = date
        }
        return date
    }

    override fun describeContents() = 0

    /**
     * Any change to this order must be mirrored in createFromParcel, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(battleId)
        writeInt(__battleType)
        writeInt(expirationTime)
        writeInt(gameId)
        writeInt(playerBadge.size)
        playerBadge.forEach {
            it.writeToParcel(dest, flags)
        }
        writeString(playerFirstName)
        writeString(playerId)
        writeString(playerLastName)
        writeString(playerProfileUrl)
        playerRank.writeToParcel(dest, flags)
        writeInt(programId)
        writeLong(roomId)
        writeString(subjectName)
        writeInt(topicId)
        writeString(topicName)
        // A null date is written and read back as null, because createFromParcel passes it
        // explicitly and so skips the Date() default.
        writeSerializable(__inviteDate)
    }
}
