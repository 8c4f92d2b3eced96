/*
 * Describes a tournament reward with an id, a count and a name, read from JSON by Gson and passed
 * as a Parcelable. The reward id also selects a power-up: getPowerOp maps ids one to three onto
 * the nested PowerOp enum and returns null for any other id. PowerOp is Parcelable too, but it is
 * sent by constant name, not by its numeric id.
 */
package com.evsaria.programs.dto.ssp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TournamentReward(
    @SerializedName("id") val id: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("name") val name: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(count)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentReward> =
            object : Parcelable.Creator<TournamentReward> {
                override fun createFromParcel(parcel: Parcel): TournamentReward {
                    return TournamentReward(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TournamentReward?> {
                    return arrayOfNulls(size)
                }
            }
    }

    enum class PowerOp(val id: Int) : Parcelable {
        RESURRECTION_PILL(1),
        GHOST_MODE(2),
        FIFTY_FIFTY(3);

        /**
         * Because the name is written, reading uses valueOf, which throws IllegalArgumentException
         * if no constant has that name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PowerOp> =
                object : Parcelable.Creator<PowerOp> {
                    override fun createFromParcel(parcel: Parcel): PowerOp {
                        return valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<PowerOp?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Matches on literal ids rather than PowerOp.id, so these cases must be kept in step with the
     * enum. For example, a reward with id 2 yields GHOST_MODE, and id 7 yields null.
     */
    fun getPowerOp(): PowerOp? {
        return when (id) {
            1 -> PowerOp.RESURRECTION_PILL
            2 -> PowerOp.GHOST_MODE
            3 -> PowerOp.FIFTY_FIFTY
            else -> null
        }
    }
}
