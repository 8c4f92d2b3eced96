/*
 * Received battle invite carrying an optional expiration time and parcelled as a presence flag
 * followed by the time. The battle type is fixed through the superclass call, so only the time
 * goes through the parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.program.ssp.model.BattleType
import com.google.gson.annotations.SerializedName

data class ReceivedBattleInvite(
    @SerializedName("expirationTime")
    private var expirationTime: Int? = null
) : Battle(type = BattleType.RECEIVED_BATTLE_INVITE.value) {

    /**
     * Reads the flag first and reads the time only when the flag is non-zero, matching
     * writeToParcel; a parcel holding 1 then 300 restores 300.
     */
    constructor(source: Parcel) : this(if (source.readInt() == 0) null else source.readInt())

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivedBattleInvite> =
            object : Parcelable.Creator<ReceivedBattleInvite> {
                override fun createFromParcel(source: Parcel): ReceivedBattleInvite =
                    ReceivedBattleInvite(source)

                override fun newArray(size: Int): Array<ReceivedBattleInvite?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A 0 marks a missing time; a 1 is followed by the time itself
        val time = expirationTime
        if (time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(time)
        }
    }
}
