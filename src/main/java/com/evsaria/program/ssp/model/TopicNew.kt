/*
 * Describes a learning topic as parsed from JSON, plus subject and level ids that are set locally
 * rather than read from JSON. The topic can be turned into a fresh Task for training. As a
 * Parcelable, writeToParcel writes eight values in declaration order, and TopicNewCreator reads
 * them back in the same order.
 */
package com.evsaria.program.ssp.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.Task
import app.model.TrainProgress

@Keep
data class TopicNew(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: Int,
    @SerializedName("version") val version: Int,
    @SerializedName("mastered") val mastered: Boolean = false,
    @SerializedName("started") val started: Boolean = false,

    /**
     * Extra local fields
     */
    val subjectId: Int,
    val levelId: Int,
) : Parcelable {

    /**
     * The new Task always starts at progress 0, whether or not the topic is mastered or started.
     */
    fun toTask(): Task = Task(
        topicId = id,
        topicName = name,
        progress = TrainProgress(value = 0),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(number)
        dest.writeInt(version)
        // Booleans are sent as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (mastered) 1 else 0)
        dest.writeInt(if (started) 1 else 0)
        dest.writeInt(subjectId)
        dest.writeInt(levelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopicNew> = TopicNewCreator()
    }
}

private class TopicNewCreator : Parcelable.Creator<TopicNew> {

    override fun createFromParcel(parcel: Parcel): TopicNew = TopicNew(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun newArray(size: Int): Array<TopicNew?> {
        return arrayOfNulls(size)
    }
}
