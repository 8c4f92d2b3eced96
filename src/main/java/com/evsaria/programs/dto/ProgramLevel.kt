/*
 * Holds a level's id, name and program id, plus topic and course lists that only Gson fills from
 * the topics and courses keys. Only id, name and programId pass through a Parcel and take part in
 * equals, hashCode and toString. Two levels that differ only in their lists therefore compare
 * equal and share a hash.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgramLevel(
        @SerializedName("id") private var id: Int,
        @SerializedName("name") private var name: String?,
        @SerializedName("program_id") private var programId: Int) : Parcelable{
    /**
     * These lists have no constructor parameter and no setter, so they start as null unless Gson
     * sets the fields reflectively.
     */
    @SerializedName("topics")
    private var topics: List<ProgramTopic>? = null
    @SerializedName("courses")
    private var courses: List<ProgramCourse>? = null

    fun getId(): Int{
        return id
    }

    fun getName(): String?{
        return name
    }

    fun getProgramId(): Int{
        return programId
    }

    fun getTopics(): List<ProgramTopic>?{
        return topics
    }

    fun getCourses(): List<ProgramCourse>?{
        return courses
    }

    override fun describeContents(): Int {
        return 0
    }

    // Topics and courses are not written to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A level rebuilt through CREATOR therefore returns null from getTopics and getCourses.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(programId)
    }

    override fun toString(): String {
        return "ProgramLevel(id=$id, name=$name, programId=$programId)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramLevel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (programId != other.programId) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, id=1, name=null and programId=4 give (31 * 1 + 0) * 31 + 4 = 965.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + programId
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramLevel> = object : Parcelable.Creator<ProgramLevel> {
            // The reads follow the write order: int, string, int.
            override fun createFromParcel(source: Parcel): ProgramLevel {
                return ProgramLevel(
                        source.readInt(),
                        source.readString(),
                        source.readInt())
            }

            override fun newArray(size: Int): Array<ProgramLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
