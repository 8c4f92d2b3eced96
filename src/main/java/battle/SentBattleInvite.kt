/*
 * Represents a battle invite the user sent, tagged with the sent-invite BattleType value and
 * carrying the invited opponent plus an expiration time. Parceling writes a presence flag, the
 * nested Player2, the expiration time and then the inherited fields. CREATOR mirrors that order
 * and copies challengeId, player and status from a Challenge decoded from the tail. Equality and
 * hashing use only opponent and expirationTime.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.ssp.BattleType

class SentBattleInvite(
    @SerializedName(
        value = "opponent"
    ) private var opponent: Player2? = null,
    @SerializedName(value = "expiration_time") private var expirationTime: Int = 0
) : BattleInvite(type = BattleType.SENT_BATTLE_INVITE.value) {

    fun getExpirationTime() = expirationTime

    fun getOpponent() = opponent

    fun setExpirationTime(expirationTime: Int) {
        this.expirationTime = expirationTime
    }

    fun setOpponent(opponent: Player2?) {
        this.opponent = opponent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentBattleInvite) return false
        if (opponent != other.opponent) return false
        if (expirationTime != other.expirationTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the opponent's hash (0 when null) with expirationTime using the usual 31
        // multiplier, covering the same two fields as equals.
        var result = opponent?.hashCode() ?: 0
        result = 31 * result + expirationTime
        return result
    }

    override fun toString(): String {
        return "SentBattleInvite(opponent=$opponent, expirationTime=$expirationTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a missing opponent; CREATOR checks this flag before deciding whether to
        // call Player2.CREATOR.
        if (opponent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Kotlin cannot smart-cast a mutable property after the null check, so !! is used even
            // though the else branch only runs when opponent is non-null.
            opponent!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(expirationTime)
        // The inherited fields go last, which is why CREATOR decodes the Challenge only after
        // reading opponent and expirationTime.
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SentBattleInvite> {
            // Reads the presence flag, then the nested Player2 fields, then expirationTime, then
            // Challenge's fields, matching writeToParcel order.
            override fun createFromParcel(parcel: Parcel): SentBattleInvite {
                return SentBattleInvite(
                    if (parcel.readInt() == 0) null else Player2.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt()
                ).apply {
                    // Copying from the decoded Challenge fills the inherited state that the
                    // constructor cannot receive directly.
                    Challenge.CREATOR.createFromParcel(parcel).let { challengeId = it.challengeId; player = it.player; status = it.status }
                }
            }

            override fun newArray(size: Int): Array<SentBattleInvite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
