/*
 * Holds battle data that Gson fills from the keys named in each SerializedName, and Battle can
 * also be sent between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: each nullable field except battleId is written as an int flag, 0
 * for null or 1 for present, followed by its value when present. Battle2 is a wider shape that
 * only Gson fills and that has no Parcel methods.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.program.ssp.model.Player
import com.evsaria.programs.dto.Badge
import com.evsaria.programs.dto.Rank

open class Battle(
		@SerializedName("zoneId")
		val zoneId: Long? = 0L,
		@SerializedName("battleId")
		val battleId: String? = null,
		@SerializedName("opponent")
		val opponent: Player? = null,
		@SerializedName("stageId")
		val stageId: Int? = null,
		@SerializedName("status")
		val status: Int? = null,
		@SerializedName("type")
		val type: Int = 0,
		@SerializedName("topic")
		val topic: String = "",
		@SerializedName("subject")
		val subject: String = ""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// The flag goes first so the reader knows whether a long follows, and a null zoneId
			// writes only the 0.
			if (zoneId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(zoneId)
			}
			// writeString accepts null itself, so battleId needs no flag.
			writeString(battleId)
			if (opponent == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The opponent's fields are written inline into this parcel, and Player.CREATOR
				// reads them back from the same position.
				opponent.writeToParcel(this, flags)
			}
			if (stageId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(stageId)
			}
			if (status == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(status)
			}
			writeInt(type)
			writeString(topic)
			writeString(subject)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Battle> {
		override fun createFromParcel(parcel: Parcel): Battle {
			// Arguments are evaluated left to right, so these reads repeat the order of
			// writeToParcel exactly. topic and subject use !!, so a null string in the parcel
			// throws here.
			return Battle(
					if (parcel.readInt() == 0) null else parcel.readLong(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else Player.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Battle?> {
			return arrayOfNulls(size)
		}
	}
}

data class Battle2(
    @SerializedName("battleId")
    val battleId: String? = null,
    @SerializedName("stageId")
    val stageId: Int? = null,
    @SerializedName("masteryLevel")
    val masteryLevel: Int? = null,
    @SerializedName("timerDuration")
    val timerDuration: Long? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("newLevel")
    val newLevel: Rank? = null,
    @SerializedName("newRank")
    val newRank: Rank? = null,
    @SerializedName("newBadge")
    val newBadge: List<Badge>? = null,
    @SerializedName("opponent")
    val opponent: BattlePlayer? = null,
    @SerializedName("player")
    val player: BattlePlayer? = null,
    @SerializedName("totalBadges")
    val totalBadges: Int = 0,
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("topic")
    val topic: String = ""
)
