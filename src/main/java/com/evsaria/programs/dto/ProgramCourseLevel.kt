/*
 * Holds a nullable id, course id and level id, and carries them across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel share one layout, with a 0/1 presence flag before
 * each int, so the two must change together. equals, hashCode and toString all use the same three
 * fields.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable

class ProgramCourseLevel(    private var id: Int? = null,
                             private var courseId: Int? = null,
                             private var levelId: Int? = null) : Parcelable {

    fun getId(): Int?{
        return id
    }

    fun getCourseId(): Int?{
        return courseId
    }

    fun getLevelId(): Int?{
        return levelId
    }

    /**
     * Only courseId and levelId can change after construction. Both feed equals and hashCode, so
     * changing either gives a different hash and should happen before the instance is used as a
     * key.
     */
    fun setCourseId(id: Int?){
        courseId = id
    }

    fun setLevelId(id: Int?){
        levelId = id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field becomes a flag and then, only when present, its value. For example, id=5,
     * courseId=null, levelId=7 writes 1, 5, 0, 1, 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        if (courseId == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(courseId!!)
        }
        if (levelId == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(levelId!!)
        }
    }

    override fun toString(): String {
        return "ProgramCourseLevel(id=$id, courseId=$courseId, levelId=$levelId)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramCourseLevel) return false

        if (id != other.id) return false
        if (courseId != other.courseId) return false
        if (levelId != other.levelId) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a nullable Int gives 0 for null, which matches the ?: 0 used for the
        // other two fields.
        var result = id.hashCode()
        result = 31 * result + (courseId?.hashCode() ?: 0)
        result = 31 * result + (levelId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramCourseLevel> = object : Parcelable.Creator<ProgramCourseLevel> {
            override fun createFromParcel(source: Parcel): ProgramCourseLevel {
                // Arguments are evaluated left to right, so each flag is read just before its
                // value, in the order writeToParcel wrote them.
                return ProgramCourseLevel(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt())
            }

            override fun newArray(size: Int): Array<ProgramCourseLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
