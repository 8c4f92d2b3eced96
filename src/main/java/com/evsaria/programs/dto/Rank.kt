/*
 * Describes a rank by id, name and optional logo URL, with Gson field names and Parcelable support
 * that writes id, name and logoUrl in that order.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rank(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("logoUrl")
    val logoUrl: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rank> = object : Parcelable.Creator<Rank> {
            override fun createFromParcel(parcel: Parcel): Rank {
                return Rank(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Rank?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(logoUrl)
    }
}
