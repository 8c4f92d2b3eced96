/*
 * Holds a comment author's name, picture URL and user id as parsed by Gson, and moves them through
 * an Android Parcel as three strings. CommentsItem uses this class's CREATOR to rebuild nested
 * authors.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentBy(
        @SerializedName("name") val name: String? = "",
        @SerializedName("picture_url") val pictureUrl: String? = null,
        @SerializedName("user_id") val userId: String? = ""
) : Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them, and any of them
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pictureUrl)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentBy> {
        override fun createFromParcel(parcel: Parcel): CommentBy {
            return CommentBy(parcel)
        }

        override fun newArray(size: Int): Array<CommentBy?> {
            return arrayOfNulls(size)
        }
    }
}
