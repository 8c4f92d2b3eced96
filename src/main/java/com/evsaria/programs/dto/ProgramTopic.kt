/*
 * Holds a topic's JSON-mapped details, including badges, mastery, summary, version, last attempt
 * date and resources, together with number, courseId and levelId, which carry no @SerializedName.
 * writeToParcel writes all twelve fields in constructor order. CREATOR.createFromParcel reads them
 * back positionally into the constructor and hands Badges and each LearningResource to their own
 * writeToParcel and CREATOR. The write order, the read order and the constructor order must
 * therefore stay in step. equals and hashCode compare all twelve fields.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when a caller leaves out an argument: id is 0, name is empty, mastered
 * is false, number is 0 and resources is an empty list, while the rest are null.
 */
class ProgramTopic(
        @SerializedName("id") private var id: Int? = 0,
        @SerializedName("badges") private var badges: Badges? = null,
        @SerializedName("mastery_level") private var masteryLevel: Int? = null,
        @SerializedName("mastered") private var mastered: Boolean = false,
        @SerializedName("name") private var name: String? = "",
        private var number: Int = 0,
        @SerializedName("summary") private var summary: String? = null,
        @SerializedName("version") private var version: Int? = null,
        @SerializedName("last_attempt_date") private var lastAttemptDate: String? = null,
        private var courseId: Int? = null,
        private var levelId: Int? = null,
        @SerializedName("resources") private var resources: List<LearningResource>? = emptyList()) : Parcelable {

    fun getBadges(): Badges? {
        return this.badges
    }

    fun getCourseId(): Int? {
        return this.courseId
    }

    fun getId(): Int? {
        return this.id
    }

    fun getLastAttemptDate(): String? {
        return this.lastAttemptDate
    }

    fun getLevelId(): Int? {
        return this.levelId
    }

    fun isMastered(): Boolean {
        return this.mastered
    }

    fun getMasteryLevel(): Int? {
        return this.masteryLevel
    }

    fun getName(): String? {
        return this.name
    }

    fun getNumber(): Int {
        return this.number
    }

    fun getResources(): List<LearningResource>? {
        return this.resources
    }

    fun getSummary(): String? {
        return this.summary
    }

    fun getVersion(): Int? {
        return this.version
    }

    fun setBadges(badges: Badges?) {
        this.badges = badges
    }

    /**
     * courseId, levelId, badges, masteryLevel and resources can be set after construction. Each
     * one feeds equals and hashCode, so setting any of them changes both results.
     */
    fun setCourseId(id: Int?) {
        this.courseId = id
    }

    fun setLevelId(id: Int?) {
        this.levelId = id
    }

    fun setMasteryLevel(masteryLevel: Int?) {
        this.masteryLevel = masteryLevel
    }

    fun setResources(resources: List<LearningResource>?) {
        this.resources = resources
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        // Badges writes its own data into the same parcel right after the flag, so its layout sits
        // between the id and the masteryLevel flag.
        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badges!!.writeToParcel(dest, flags)
        }
        if (masteryLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(masteryLevel!!)
        }
        // mastered is non-null, so it is written as a plain 1 or 0 with no flag. name, summary and
        // lastAttemptDate rely on writeString accepting null.
        dest.writeInt(if (mastered) 1 else 0)
        dest.writeString(name)
        dest.writeInt(number)
        dest.writeString(summary)
        if (version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(version!!)
        }
        dest.writeString(lastAttemptDate)
        if (courseId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(courseId!!)
        }
        if (levelId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(levelId!!)
        }
        // A null list writes 0. A list writes 1, its size and then each element, so an empty list
        // writes 1, 0 and reads back as an empty list rather than null.
        if (resources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resources!!.size)
            for (i in resources!!.indices) {
                resources!![i].writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        return "ProgramTopic(id=$id, badges=$badges, masteryLevel=$masteryLevel, mastered=$mastered, name=$name, no=$number, summary=$summary, version=$version, lastAttemptDate=$lastAttemptDate, courseId=$courseId, levelId=$levelId, resources=$resources)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramTopic) return false

        if (id != other.id) return false
        if (badges != other.badges) return false
        if (masteryLevel != other.masteryLevel) return false
        if (mastered != other.mastered) return false
        if (name != other.name) return false
        if (number != other.number) return false
        if (summary != other.summary) return false
        if (version != other.version) return false
        if (lastAttemptDate != other.lastAttemptDate) return false
        if (courseId != other.courseId) return false
        if (levelId != other.levelId) return false
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, with null counted as 0 and mastered as 1
        // or 0. The resources term uses the list's own hashCode, which depends on its elements.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (masteryLevel?.hashCode() ?: 0)
        result = 31 * result + (if (mastered) 1 else 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + number
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (lastAttemptDate?.hashCode() ?: 0)
        result = 31 * result + (courseId?.hashCode() ?: 0)
        result = 31 * result + (levelId?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        return result
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramTopic> = object : Parcelable.Creator<ProgramTopic> {
            override fun createFromParcel(source: Parcel): ProgramTopic {
                // The positional arguments follow the constructor order, and Kotlin evaluates them
                // left to right, so every flag is read just before its value.
                return ProgramTopic(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else {
                            // This reads the block that badges.writeToParcel wrote, and the
                            // masteryLevel flag is read next.
                            Badges.CREATOR.createFromParcel(source)
                        },
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readInt() != 0,
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else mutableListOf<LearningResource>().apply {

                            // resSize is the count that writeToParcel wrote just before the
                            // elements. A count of 0 gives an empty mutable list, and each element
                            // is rebuilt in the order it was written.
                            val resSize = source.readInt()
                            for (i in 0 until resSize) {
                                add(LearningResource.CREATOR.createFromParcel(source))
                            }
                        }
                )

            }

            override fun newArray(size: Int): Array<ProgramTopic?> {
                return arrayOfNulls(size)
            }
        }
    }

}
