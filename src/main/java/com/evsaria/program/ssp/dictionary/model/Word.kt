/*
 * Top-level dictionary entry whose nested meanings and phonetics go into one flat Parcel stream:
 * meanings count and records, phonetics count and records, then the word. Each nested record is
 * written by its own writeToParcel and read by its type's CREATOR, so the tree round-trips only
 * while every class reads in the order it writes.
 */
package com.evsaria.program.ssp.dictionary.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Word(
    @SerializedName("meanings") val meanings: List<Meaning>,
    @SerializedName("phonetics") val phonetics: List<Phonetic>,
    @SerializedName("word") val word: String
) : Parcelable {
    private class WordCreator : Parcelable.Creator<Word> {
        override fun createFromParcel(parcel: Parcel): Word {
            // meanings
            val meanings: MutableList<Meaning> = mutableListOf()

            val meaningsSize = parcel.readInt()
            // All meanings must be consumed before the phonetics count is read; for 1 meaning with
            // 3 definitions, three Definition records sit between the two counts.
            repeat(meaningsSize) {
                meanings.add(Meaning.CREATOR.createFromParcel(parcel))
            }

            val phonetics: MutableList<Phonetic> = mutableListOf()

            val phoneticsSize = parcel.readInt()
            repeat(phoneticsSize) {
                phonetics.add(Phonetic.CREATOR.createFromParcel(parcel))
            }

            return Word(meanings, phonetics, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Word?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(meanings) {
            dest.writeInt(size)
            forEach { meaning ->
                meaning.writeToParcel(dest, flags)
            }
        }

        with(phonetics) {
            dest.writeInt(size)
            forEach { phonetic ->
                phonetic.writeToParcel(dest, flags)
            }
        }

        dest.writeString(word)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Word> = WordCreator()
    }
}
