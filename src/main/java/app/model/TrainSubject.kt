/*
 * Parcelable training subject with an optional logo and a list of topics, also mapped by Gson.
 * Topics are parcelled as a count followed by each topic inline, and the constructor reads them
 * back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrainSubject(
    @SerializedName("id")
    val id: Int,
    @SerializedName("logoUrl")
    val logoUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("topics")
    val topics: List<Topic>
) : Parcelable {

    /**
     * The !! throws on a null name; the list builder calls Topic's creator once per counted entry.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString()!!,
        List(source.readInt()) { Topic.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(logoUrl)
        writeString(name)
        // The count goes first so the reader knows how many topics follow; three topics give 3 and
        // then three topic blocks.
        writeInt(topics.size)
        // Each topic must read back exactly what it writes, or every later field is misread.
        topics.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainSubject> = object : Parcelable.Creator<TrainSubject> {
            override fun createFromParcel(source: Parcel): TrainSubject = TrainSubject(source)
            override fun newArray(size: Int): Array<TrainSubject?> = arrayOfNulls(size)
        }
    }
}
