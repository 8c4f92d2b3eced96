/*
 * Holds the author's name, picture URL and user id, parsed from JSON and carried through a Parcel
 * as three strings in a fixed order.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostedBy(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("picture_url")
    var pictureUrl: String? = null,
    @SerializedName("user_id")
    var userId: String? = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(pictureUrl)
        out.writeString(userId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PostedBy> = PostedByCreator()
    }

    private class PostedByCreator : Parcelable.Creator<PostedBy> {
        override fun createFromParcel(parcel: Parcel): PostedBy {
            // Arguments run left to right, so the three reads fill name, pictureUrl and userId in
            // the order writeToParcel wrote them, and a null string comes back as null.
            return PostedBy(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PostedBy?> {
            return arrayOfNulls(size)
        }
    }
}
