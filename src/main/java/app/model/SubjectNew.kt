/*
 * Describes a subject with an icon, name, TopicNew list, version and owning level, parcelled for
 * passing between Android components. The topic list is written as its size followed by each
 * TopicNew's own parcel data, and createFromParcel reads the same sequence back. Because of that
 * order, version and levelId can be read only after every topic is read. As a data class it gets
 * equality and hashing from all six properties.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.evsaria.program.ssp.model.TopicNew
import com.google.gson.annotations.SerializedName

data class SubjectNew(
    @SerializedName("id")
    val id: Int,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("topics")
    val topics: List<TopicNew>,

    @SerializedName("version")
    val version: Int,

    val levelId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeInt(topics.size)
        topics.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(version)
        parcel.writeInt(levelId)
    }

    companion object CREATOR : Parcelable.Creator<SubjectNew> {
        override fun createFromParcel(parcel: Parcel): SubjectNew {
            return SubjectNew(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!, parcel.readInt().let { size ->
                    val list = mutableListOf<TopicNew>()
                    // Each pass reads one TopicNew record, and a size of 0 gives an empty list.
                    for (i in 0 until size) {
                        list.add(TopicNew.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SubjectNew?> {
            return arrayOfNulls(size)
        }
    }
}
