/*
 * Carries an intro slide from JSON across Android Parcel transfer. The id is written as a 0/1
 * presence flag plus its value, the two strings go straight to writeString, and CREATOR reads all
 * three back in that same order.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A single slide to present to user. Made of an optional image URL and text.
 */
data class IntroSlide(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("text") val text: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(imageUrl)
        out.writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IntroSlide> {
        /**
         * The flag read comes first; flag 0 gives a null id and leaves the next read for imageUrl.
         */
        override fun createFromParcel(parcel: Parcel) = IntroSlide(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<IntroSlide>(size)
    }
}
