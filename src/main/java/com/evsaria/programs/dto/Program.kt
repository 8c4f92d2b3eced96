/*
 * Holds one program's details as Gson decodes them from JSON using the SerializedName keys, and
 * lets the object pass between Android components as a Parcelable. writeToParcel flattens the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order,
 * then rebuilds the object through the positional constructor. A 0 or 1 marker comes before each
 * nullable number and nested object so that null survives the round trip, while strings rely on
 * Parcel's own null handling. A change to a field's position or marker must be made in both
 * methods, or every later read is shifted.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes its nineteen values to this constructor by position, so reordering these
 * parameters would put values into the wrong properties.
 */
data class Program(
        @SerializedName("id")
        var id:Int = 0,

        @SerializedName("course_hierarchy")
        var courseHierarchy:Int? = null,

        @SerializedName("description")
        var description:String? = null,

        @SerializedName("game_id")
        var gameId:Int? = null,

        @SerializedName("intro_slides")
        var introSlides:List<IntroSlide>? = emptyList(),

        @SerializedName("ic_engine_loading_logo")
        var logo:String? = null,

        @SerializedName("long_description")
        var longDescription:String? = null,

        @SerializedName("min_personal_learning_points")
        var minPersonalLearningPoints:Int? = null,

        @SerializedName("min_social_challenges")
        var minSocialChallenges:Int? = null,

        @SerializedName("name")
        var name:String? = null,

        @SerializedName("short_name")
        var shortName:String? = null,

        @SerializedName("status_message")
        var statusMessage:String? = null,

        @SerializedName("version")
        var version:Int? = null,

        @SerializedName("no_lives")
        var noLives:Int? = 0,

        @SerializedName("percentage_completed")
        var percentageCompleted:Int? = 0,

        @SerializedName("points")
        var points:Double? = 0.0,

        @SerializedName("rank")
        var rank:String? = null,

        @SerializedName("topic_mastered")
        var topicMastered:Int? = 0,

        @SerializedName("badges")
        var badges:Badges? = null
) : Parcelable {

    // Returns 0 because no field holds a file descriptor or other special object that would need
    // the CONTENTS_FILE_DESCRIPTOR flag.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id cannot be null, so it is written bare with no marker and is the first value
        // createFromParcel reads.
        parcel.writeInt(id)
        // For example, courseHierarchy = 7 writes 1 then 7, while null writes only 0, so the
        // reader must check the marker before reading a value.
        if (courseHierarchy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseHierarchy!!)
        }
        // writeString stores null itself, so strings need no separate marker.
        parcel.writeString(this.description)
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameId!!)
        }
        // A null list writes only 0, but an empty list writes 1 and a size of 0, so the reader can
        // tell them apart. Each slide then writes its own fields inline, and IntroSlide.CREATOR
        // must read back exactly what its writeToParcel writes.
        if (introSlides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(introSlides!!.size)
            for(introSlide in introSlides!!)
                introSlide.writeToParcel(parcel, flags)
        }
        parcel.writeString(logo)
        parcel.writeString(this.longDescription)
        if (minPersonalLearningPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minPersonalLearningPoints!!)
        }
        if (minSocialChallenges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minSocialChallenges!!)
        }
        parcel.writeString(this.name)
        parcel.writeString(this.shortName)
        parcel.writeString(this.statusMessage)
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version!!)
        }
        // noLives, percentageCompleted and topicMastered default to 0, yet an explicit null is
        // still marked and comes back as null rather than the default.
        if (noLives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noLives!!)
        }
        if (percentageCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percentageCompleted!!)
        }
        // points is a Double, so it uses writeDouble here and must be read with readDouble.
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(points!!)
        }
        parcel.writeString(rank)
        if (topicMastered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicMastered!!)
        }
        if (badges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Badges writes its own fields inline after the marker, and Badges.CREATOR reads them
            // back at the matching point.
            badges!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Program> = object : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                val id = parcel.readInt()
                // Each nullable read first uses up the marker int, and a 0 gives null without
                // reading a value slot.
                val courseHierarchy:Int? = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val description = parcel.readString()
                val gameId:Int? = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val introSlides:ArrayList<IntroSlide>? = if (parcel.readInt() == 0)
                    null
                else {
                    val introSlidesSize = parcel.readInt()
                    val introSlides = ArrayList<IntroSlide>(introSlidesSize)
                    for (i in 0 until introSlidesSize)
                        introSlides.add(IntroSlide.CREATOR.createFromParcel(parcel))
                    introSlides
                }
                val logo = parcel.readString()
                val longDescription:String? = parcel.readString()
                // This slot holds the value written from minPersonalLearningPoints, and it reaches
                // that property by its position in the constructor call below.
                val lifeId = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val minSocialChallenges = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val name = parcel.readString()
                val shortName = parcel.readString()
                val statusMessage = parcel.readString()
                val version = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val noLives = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val percentageCompleted = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val points: Double? = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble()
                val rank = parcel.readString()
                val topicMastered = if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
                val badges = if (parcel.readInt() == 0)
                    null
                else
                    Badges.CREATOR.createFromParcel(parcel)
                // The arguments go in by position in constructor order, so each local must line up
                // with the matching data class parameter.
                return Program(id, courseHierarchy, description, gameId, introSlides,
                        logo, longDescription, lifeId, minSocialChallenges, name,
                        shortName, statusMessage, version, noLives, percentageCompleted,
                        points, rank, topicMastered, badges)
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }
    }

}
