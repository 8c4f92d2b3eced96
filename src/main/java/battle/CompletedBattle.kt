package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.ssp.BattleType

/**
 * Challenge of the completed-battle type holding only the opponent. equals and hashCode cover
 * only this class's field and ignore state held by Challenge; parcelling keeps both.
 */
class CompletedBattle(
    @SerializedName("opponent") private var opponent: Player2? = null
) : Challenge(type = BattleType.COMPLETED_BATTLE.value) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedBattle) return false

        return opponent == other.opponent
    }

    override fun hashCode(): Int {
        return opponent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CompletedBattle(opponent=$opponent)"
    }

    /**
     * A 0/1 presence marker comes before the Player2 data, then Challenge's fields. It must match
     * writeToParcel, which writes 0 alone for a null opponent.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Player2.CREATOR.createFromParcel(parcel)
    ) {
        Challenge.CREATOR.createFromParcel(parcel).let { challengeId = it.challengeId; player = it.player; status = it.status }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        opponent?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags = flags) } ?: run { parcel.writeInt(0) }
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompletedBattle> {
            override fun createFromParcel(parcel: Parcel) = CompletedBattle(parcel)

            override fun newArray(size: Int): Array<CompletedBattle?> = arrayOfNulls(size)
        }
    }
}
