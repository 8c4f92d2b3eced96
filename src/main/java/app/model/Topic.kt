/*
 * Selectable topic record, decoded by Gson and sent through a Parcel. writeToParcel and
 * createFromParcel share one field order, with booleans stored as 1 or 0 and nullable members
 * preceded by a presence flag; topicInfo nests TopicInfo's own parcel data after its flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("id") val id: Int,
    @SerializedName("alreadyAdded") val alreadyAdded: Boolean,
    @SerializedName("topicName") val topicName: String?,
    @SerializedName("info") val topicInfo: TopicInfo?,
    val subjectId: Int?,
    @SerializedName("mastered") val mastered: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            val id = parcel.readInt()
            val alreadyAdded = parcel.readInt() != 0
            val topicName = parcel.readString()
            // A 0 flag means no TopicInfo was written; otherwise TopicInfo reads its own fields,
            // which must match what its writeToParcel emitted.
            val topicInfo = if (parcel.readInt() == 0) null else TopicInfo.CREATOR.createFromParcel(parcel)
            val subjectId = if (parcel.readInt() != 0) parcel.readInt() else null
            // Any nonzero int counts as true, though the writer only emits 1 or 0.
            val mastered = parcel.readInt() != 0
            return Topic(
                id = id,
                alreadyAdded = alreadyAdded,
                topicName = topicName,
                topicInfo = topicInfo,
                subjectId = subjectId,
                mastered = mastered
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (alreadyAdded) 1 else 0)
        out.writeString(topicName)
        if (topicInfo == null) out.writeInt(0) else {
            out.writeInt(1); topicInfo.writeToParcel(
            out,
            flags
        )
        }
        // Flag then value, so subjectId 3 becomes 1 then 3 and null becomes 0, which the nonzero
        // check in createFromParcel reads back.
        if (subjectId == null) out.writeInt(0) else {
            out.writeInt(1); out.writeInt(
            subjectId
        )
        }
        out.writeInt(if (mastered) 1 else 0)
    }
}
