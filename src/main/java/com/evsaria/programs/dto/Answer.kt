/*
 * Carries one answer choice and its id, filled from JSON by the Gson names and sent through a
 * Parcel as the answer string followed by the id long.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(@SerializedName("answer") val answer: String? = "",
                  @SerializedName("id") val id: Long = 0) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a null answer comes back as null because
     * writeString and readString carry null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(answer)
        writeLong(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            override fun createFromParcel(source: Parcel): Answer = Answer(source)
            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
        }
    }
}
