/*
 * Groups definitions under one part of speech and writes them to a Parcel as a count, then each
 * Definition record written by Definition itself, then partOfSpeech. MeaningCreator reads that
 * same sequence back, so both methods must change together.
 */
package com.evsaria.program.ssp.dictionary.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meaning(
    @SerializedName("definitions") val definitions: List<Definition>,
    @SerializedName("partOfSpeech") val partOfSpeech: String
) : Parcelable {
    private class MeaningCreator : Parcelable.Creator<Meaning> {
        override fun createFromParcel(parcel: Parcel): Meaning {
            val definitions: MutableList<Definition> = mutableListOf()
            val definitionsSize = parcel.readInt()
            // The count drives the loop: with 2 definitions the parcel holds 2, then two
            // Definition records, and only then partOfSpeech; a count of 0 gives an empty list.
            repeat(definitionsSize) {
                definitions.add(Definition.CREATOR.createFromParcel(parcel))
            }

            return Meaning(definitions, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Meaning?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(definitions) {
            dest.writeInt(size)
            forEach { definition ->
                definition.writeToParcel(dest, flags)
            }
        }
        dest.writeString(partOfSpeech)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meaning> = MeaningCreator()
    }
}
