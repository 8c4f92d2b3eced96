/*
 * Carries one answer text with its id, which Gson reads from JSON and which passes through a
 * Parcel as a string followed by a long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName(value = "answer") val answer: String,
    @SerializedName(value = "id") val id: Long
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
    return 0
}

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answer)
        out.writeLong(id)
    }
}
