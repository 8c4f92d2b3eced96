/*
 * Holds bronze, gold and silver counts read from JSON and lets them pass between Android
 * components as a Parcelable. Each nullable count is written as a 0/1 presence flag followed by
 * the value when present, and CREATOR reads them back in the same bronze, gold, silver order.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badges(
        @SerializedName("bronze") val bronze: Int? = null,
        @SerializedName("gold") val gold: Int? = null,
        @SerializedName("silver") val silver: Int? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null count writes only the flag 0 and no value, so gold = 3 writes 1 then 3, while a
        // null gold writes just 0.
        if (bronze == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bronze)
        }

        if (gold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gold)
        }

        if (silver == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(silver)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Badges> {
        override fun createFromParcel(parcel: Parcel): Badges {
            // Arguments are evaluated left to right, so each flag and value pair lines up with
            // bronze, gold, silver; changing either order breaks the match.
            return Badges(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    })
        }

        override fun newArray(size: Int): Array<Badges?> {
            return arrayOfNulls(size)
        }
    }
}
