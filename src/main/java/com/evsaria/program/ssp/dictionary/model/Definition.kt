/*
 * Holds one sense of a word, filled from JSON by Gson through the serialized names and flattened
 * into an Android Parcel. writeToParcel and DefinitionCreator must agree on the order: definition,
 * example, then the synonym list.
 */
package com.evsaria.program.ssp.dictionary.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Definition(
    @SerializedName("definition") val definition: String,
    @SerializedName("example") val example: String,
    @SerializedName("synonyms") val synonyms: List<String>? = null
) : Parcelable {
    private class DefinitionCreator : Parcelable.Creator<Definition> {
        override fun createFromParcel(parcel: Parcel): Definition {
            // Reads in write order; a null synonyms list written by writeStringList comes back as
            // null, and the !! throws if either text slot holds a null string.
            return Definition(parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Definition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(definition)
        dest.writeString(example)
        dest.writeStringList(synonyms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Definition> = DefinitionCreator()
    }
}
