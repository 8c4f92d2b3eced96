/*
 * Represents a battle invite the user received, tagged with the received-invite BattleType value
 * and adding an expiration time to BattleInvite's state. Its parcel form puts expirationTime ahead
 * of the inherited fields. CREATOR reads that Int first, then builds a Challenge from the rest of
 * the parcel and copies challengeId, player and status from it. Equality and hashing look only at
 * expirationTime.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evsaria.programs.dto.ssp.BattleType

class ReceivedBattleInvite(
    @SerializedName(
        value = "expiration_time"
    ) private var expirationTime: Int = 0
) : BattleInvite(type = BattleType.RECEIVED_BATTLE_INVITE.value) {

    fun getExpirationTime() = expirationTime

    fun setExpirationTime(expirationTime: Int) {
        this.expirationTime = expirationTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceivedBattleInvite) return false

        if (expirationTime != other.expirationTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal invites share expirationTime, so returning the Int itself keeps hashing consistent
        // with equals.
        return expirationTime
    }

    override fun toString(): String {
        return "ReceivedBattleInvite(expirationTime=$expirationTime)"
    }

    /** Writes expirationTime, then Challenge's fields; CREATOR reads them in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(expirationTime)
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceivedBattleInvite> {
            override fun createFromParcel(parcel: Parcel): ReceivedBattleInvite {
                return ReceivedBattleInvite(
                    parcel.readInt()
                ).apply {
                    // The inherited part is decoded by Challenge.CREATOR and its three fields
                    // copied onto this instance. This must follow the readInt above, which already
                    // consumed expirationTime from the front of the parcel.
                    Challenge.CREATOR.createFromParcel(parcel).let { challengeId = it.challengeId; player = it.player; status = it.status }
                }
            }

            override fun newArray(size: Int): Array<ReceivedBattleInvite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
