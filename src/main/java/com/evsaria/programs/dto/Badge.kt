/*
 * Holds a badge's id, name, logo address and earned total, filled from JSON by Gson names and
 * flattened to a Parcel as int, string, string, int in that order.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String = "",
        @SerializedName("logoUrl") val __logoUrl: String? = null,
        @SerializedName("total") val total: Int = 0
) : Parcelable {
    /**
     * The !! on the name holds for parcels made by writeToParcel, since name is a non-null String
     * when it is written.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readInt()
    )

    /**
     * Gives callers an empty string in place of a missing logo address.
     */
    val logoUrlOrEmpty get() = __logoUrl ?: ""

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(__logoUrl)
        writeInt(total)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(source: Parcel): Badge = Badge(source)
            override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
        }
    }
}
