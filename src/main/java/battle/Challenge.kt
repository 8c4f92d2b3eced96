/*
 * Models a challenge with an id, a Player2, a status and a type; Gson reads it from JSON, and it
 * can be passed as a Parcelable. Each secondary constructor delegates to the empty primary one and
 * then assigns fields. The parcel order is id, flagged player, flagged status, then type, and the
 * parcel constructor must mirror writeToParcel.
 */
package battle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class Challenge() : Parcelable {

    @SerializedName("challenge_id")
    var challengeId: String? = ""

    @SerializedName("player")
    var player: Player2? = null

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("type")
    var type: Int = 0
        /**
         * With a private setter, type can only be assigned inside this class, which here means its
         * constructors.
         */
        private set

    constructor(parcel: Parcel) : this() {
        challengeId = parcel.readString()
        // A 0 flag means no player was written, so no Player2 bytes are read and the next int is
        // the status flag.
        player = if (parcel.readInt() == 0) null else Player2.CREATOR.createFromParcel(parcel)
        status = if (parcel.readInt() == 0) null else parcel.readInt()
        type = parcel.readInt()
    }

    /** A challenge of the given [type] whose id, player and status come later. */
    constructor(type: Int) : this(null, null, null, type)

    constructor(challengeId: String?, player: Player2?, status: Int?, type: Int): this() {
        this.challengeId = challengeId
        this.player = player
        this.status = status
        this.type = type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeId)
        if (player == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            player?.writeToParcel(parcel, flags)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! holds because status was checked just above; a mutable var property is not
            // smart-cast by Kotlin.
            parcel.writeInt(status!!)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge {
            return Challenge(parcel)
        }

        override fun newArray(size: Int): Array<Challenge?> {
            return arrayOfNulls(size)
        }
    }
}
