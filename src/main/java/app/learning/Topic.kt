/*
 * Gson-mapped topic that can also be passed in a Parcel. writeToParcel writes id, name, number and
 * version in that order, and the creator reads them back in the same order, so the two must change
 * together.
 */
package app.learning

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("version")
    val version: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(number)
        out.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Topic> = TopicCreator()
    }

    private class TopicCreator : Parcelable.Creator<Topic> {

        override fun createFromParcel(parcel: Parcel): Topic {
            // The cast to String throws if the parcel holds a null string at the name position.
            return Topic(parcel.readInt(), parcel.readString() as String, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<Topic>(size)
    }
}
