/*
 * Adds a topicId to a Battle whose type is set to BattleType.BATTLE.value. Only topicId goes into
 * the Parcel, as a 0 or 1 flag and then its value. On read, every inherited field therefore takes
 * the defaults from the superclass call.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.program.ssp.model.BattleType

data class ZoneBattle(
		@SerializedName("topicId")
		val topicId: Int? = null
)
	: Battle(type = BattleType.BATTLE.value) {

	companion object CREATOR : Parcelable.Creator<ZoneBattle> {
		override fun createFromParcel(parcel: Parcel): ZoneBattle {
			return ZoneBattle(
					if (parcel.readInt() == 0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<ZoneBattle?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (topicId == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(topicId)
			}
		}
	}

}
