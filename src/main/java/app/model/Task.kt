/*
 * Training task that Gson fills from JSON and Android passes between components as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id, the
 * nested TrainProgress, subjectId, subjectName, topicId, topicName. Nullable ints travel as a
 * presence flag followed by the value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("progress") val progress: TrainProgress,
    @SerializedName("subjectId") private val subjectId: Int? = null,
    @SerializedName("subjectName") val subjectName: String? = null,
    @SerializedName("topicId") val topicId: Int,
    @SerializedName("topicName") val topicName: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Task> {
        override fun createFromParcel(parcel: Parcel): Task {
            // Reads the flag first; a nonzero flag means the next int is the id, so id 5 arrives
            // as 1 then 5 and null arrives as a single 0.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            // TrainProgress reads its own data here, so it must consume exactly what its
            // writeToParcel produced or every later field shifts.
            val trainProgress = TrainProgress.CREATOR.createFromParcel(parcel)
            val subjectId = if (parcel.readInt() != 0) parcel.readInt() else null
            val subjectName = parcel.readString()
            val topicId = parcel.readInt()
            val topicName = parcel.readString()

            return Task(
                id = id,
                progress = trainProgress,
                subjectId = subjectId,
                subjectName = subjectName,
                topicId = topicId,
                topicName = topicName
            )
        }

        override fun newArray(size: Int): Array<Task?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        progress.writeToParcel(out, flags)

        if (subjectId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subjectId)
        }

        out.writeString(subjectName)
        out.writeInt(topicId)
        out.writeString(topicName)
    }
}
