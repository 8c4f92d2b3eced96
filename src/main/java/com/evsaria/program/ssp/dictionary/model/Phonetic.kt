/*
 * Pairs an audio string with phonetic text, read from JSON through Gson names and carried through
 * a Parcel as two strings, audio first.
 */
package com.evsaria.program.ssp.dictionary.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Phonetic(
    @SerializedName("audio") val audio: String,
    @SerializedName("text") val text: String
) : Parcelable {
    private class PhoneticCreator : Parcelable.Creator<Phonetic> {
        override fun createFromParcel(parcel: Parcel): Phonetic {
            // Constructor argument order matches the write order; the !! throws if either slot
            // holds a null string.
            return Phonetic(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Phonetic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audio)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Phonetic> = PhoneticCreator()
    }
}
