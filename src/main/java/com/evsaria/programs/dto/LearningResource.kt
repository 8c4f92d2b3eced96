/*
 * Holds one learning resource read from JSON through Gson, with Kotlin names mapped to snake_case
 * keys, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both handle the ten fields in constructor order, so
 * adding or reordering a property means changing both.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearningResource(
        @SerializedName("resource_id")
        var resourceId: Int,
        @SerializedName("name")
        var name: String?,
        @SerializedName("resource_type")
        var resourceType: Int,
        @SerializedName("compulsory")
        var compulsory: Boolean,
        @SerializedName("description")
        var description: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("mimetype")
        var mimetype: String?,
        @SerializedName("order_no")
        var orderNo: Int?,
        @SerializedName("version")
        var version: Int?
) : Parcelable {
    /**
     * Field order here is the wire format; createFromParcel reads positionally, so any mismatch
     * shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resourceId)
        out.writeString(name)
        out.writeInt(resourceType)
        // Parcel has no boolean writer used here, so true becomes 1 and false 0; the reader treats
        // any nonzero int as true.
        out.writeInt(if (compulsory) 1 else 0)
        out.writeString(description)
        out.writeString(content)
        out.writeString(url)
        out.writeString(mimetype)
        // Nullable ints are written as a 0/1 presence flag followed by the value.
        val orderNo = orderNo
        if (orderNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderNo)
        }
        // Copying the mutable property into a local lets the compiler smart-cast it to Int after
        // the null check.
        val version = version
        if (version == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(version)
        }
    }

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LearningResource> {
            // Arguments are evaluated left to right, so reads happen in the written order. For
            // each nullable int, a flag of 0 yields null without consuming a value, while a flag
            // of 1 reads the next int, e.g. 1 then 3 gives orderNo 3.
            override fun createFromParcel(parcel: Parcel) = LearningResource(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<LearningResource>(size)
        }
    }
}
