/*
 * Sent battle invite carrying an optional expiration time and parcelled as a presence flag
 * followed by the time. Its battle type is fixed by the superclass call, so only the time is
 * written.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.program.ssp.model.BattleType
import com.google.gson.annotations.SerializedName

data class SentBattleInvite(
    @SerializedName("expirationTime")
    private var expirationTime: Int? = null
) : Battle(type = BattleType.SENT_BATTLE_INVITE.value) {

    /**
     * The flag is read before the time, so a parcel of 0 gives null and consumes one int.
     */
    constructor(source: Parcel) : this(if (source.readInt() == 0) null else source.readInt())

    companion object {
        // @JvmField makes CREATOR a static field, as Android's Parcelable lookup expects.
        @JvmField
        val CREATOR: Parcelable.Creator<SentBattleInvite> =
            object : Parcelable.Creator<SentBattleInvite> {
                override fun createFromParcel(source: Parcel): SentBattleInvite =
                    SentBattleInvite(source)

                override fun newArray(size: Int): Array<SentBattleInvite?> = arrayOfNulls(size)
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
