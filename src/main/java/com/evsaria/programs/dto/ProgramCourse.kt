/*
 * Holds one course of a program, which Gson fills from the SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel writes each nullable field as a 0 or 1
 * marker followed by the value when present, and createFromParcel reads the same sequence straight
 * back into the constructor. programId is written last with no marker because it cannot be null.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unlike Program's id, this id is nullable and gets a marker, while programId is the non-null
 * field written bare at the end.
 */
data class ProgramCourse (
        @SerializedName("id")
        var id:Int? = 0,

        @SerializedName("badges")
        var badges:Badges? = null,

        @SerializedName("completed_topics")
        var completedTopics:Int? = null,

        @SerializedName("icon")
        var icon:String? = null,

        @SerializedName("mastery_level")
        var masteryLevel:Int? = null,

        @SerializedName("name")
        var name:String? = " ",

        @SerializedName("no_of_topics")
        var noOfTopics:Int? = null,

        @SerializedName("version")
        var version:Int? = null,

        @SerializedName("program_id")
        var programId:Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badges!!.writeToParcel(parcel, flags)
        }
        if (completedTopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completedTopics!!)
        }
        parcel.writeString(icon)
        if (masteryLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(masteryLevel!!)
        }
        // name defaults to a single space, but a null name is written as null and comes back as
        // null, not as the default.
        parcel.writeString(name)
        if (noOfTopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfTopics!!)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version!!)
        }

        // programId has no marker, so it must stay the final readInt in createFromParcel.
        parcel.writeInt(programId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramCourse> = object : Parcelable.Creator<ProgramCourse> {
            override fun createFromParcel(parcel: Parcel): ProgramCourse {
                // Kotlin evaluates arguments left to right, so each readInt or readString here
                // runs in parameter order, which matches the write order above. Moving one
                // argument would misalign every read after it.
                return ProgramCourse(
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcel.readInt(),
                        if (parcel.readInt() == 0)
                            null
                        else
                            Badges.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcel.readInt(),
                        if (parcel.readInt() == 0)
                            null
                        else
                            parcel.readInt(),
                        parcel.readInt())
            }

            // Gives the framework an array of this type to fill, with every entry starting as
            // null.
            override fun newArray(size: Int): Array<ProgramCourse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
