package battle

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.programs.dto.ssp.BattleType
import com.google.gson.annotations.SerializedName

data class NoBattle(
    @SerializedName("opponent")
    private var opponent: Player2? = null
):Challenge(
    type = BattleType.NO_BATTLE.value
) {

    companion object CREATOR : Parcelable.Creator<NoBattle> {
        /**
         * Reads the presence flag; only when it is nonzero is a Player2 read from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): NoBattle {
            return NoBattle(
                if (parcel.readInt() == 0) null else Player2.CREATOR.createFromParcel(parcel)
            ).apply {
                Challenge.CREATOR.createFromParcel(parcel).let { challengeId = it.challengeId; player = it.player; status = it.status }
            }
        }

        override fun newArray(size: Int): Array<NoBattle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes an int flag, 1 before a present opponent and 0 for none, then Challenge's fields;
     * createFromParcel reads the same flag first, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val opponent = this.opponent
        if (opponent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            opponent.writeToParcel(parcel, flags)
        }
        super.writeToParcel(parcel, flags)
    }
}
