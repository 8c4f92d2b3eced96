package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One answer option of a question carried in a post; parcelled by hand in field order.
 */
data class PostAnswer(
    @SerializedName("id") val id: Long,
    @SerializedName("answer") val answer: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(answer)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostAnswer> = object : Parcelable.Creator<PostAnswer> {
            override fun createFromParcel(parcel: Parcel) = PostAnswer(parcel.readLong(), parcel.readString())
            override fun newArray(size: Int): Array<PostAnswer?> = arrayOfNulls(size)
        }
    }
}
