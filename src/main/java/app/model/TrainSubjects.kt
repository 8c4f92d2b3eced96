/*
 * Parcelable container of a stage id and its training subjects, also mapped by Gson. Subjects are
 * parcelled as a count followed by each subject inline.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrainSubjects(
    @SerializedName("stageId")
    val stageId: Int,
    @SerializedName("subjects")
    val subjects: List<TrainSubject>
) : Parcelable {

    /**
     * Reads the stage id, then the count, then that many subjects through TrainSubject's creator.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        List(source.readInt()) { TrainSubject.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(stageId)
        // With no subjects only a 0 is written, and the reader builds an empty list.
        writeInt(subjects.size)
        subjects.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainSubjects> = object : Parcelable.Creator<TrainSubjects> {
            override fun createFromParcel(source: Parcel): TrainSubjects = TrainSubjects(source)
            override fun newArray(size: Int): Array<TrainSubjects?> = arrayOfNulls(size)
        }
    }
}
