/*
 * Models a feed comment with its author, flags, counts and a list of replies, which Gson fills
 * from the serialized names and which moves between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. A nullable value is written
 * as a 0 or 1 marker, followed by the value when the marker is 1. The reply list reuses this same
 * format for each item, so a reply tree is flattened depth first.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentsItem(
        @SerializedName("comment") private var comment: String? = "",
        @SerializedName("comment_by") private var commentBy: CommentBy? = null,
        @SerializedName("comment_by_user") private var commentByUser: Boolean? = false,
        @SerializedName("comment_date") private var commentDate: String? = "",
        @SerializedName("comment_id") private var commentId: Long = 0,
        @SerializedName("no_of_comments") private var noOfComments: Int = 0,
        @SerializedName("comments") private var comments: MutableList<CommentsItem> = ArrayList(),
        @SerializedName("last_update") private var lastUpdate: String? = "",
        @SerializedName("like") private var like: Int? = 0,
        private var postId: Long = -1
) : Parcelable {
    /**
     * Each marker decides whether the next value is read. For example, commentByUser true arrives
     * as 1 then 1, and null arrives as a single 0.
     */
    constructor(parcel:Parcel):this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else CommentBy.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let{ if(it == 0 ) null else parcel.readInt() != 0},
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            // count followed by the items, without per-item null markers
            parcel.readInt().let { size -> ArrayList<CommentsItem>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } } },
            parcel.readString(),
            parcel.readInt().let{ if(it == 0) null else parcel.readInt()},
            parcel.readLong()
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // Hands off to CommentBy, so its three strings follow straight after the marker 1.
        commentBy?.let { parcel.writeInt(1); it.writeToParcel(parcel,flags) } ?: parcel.writeInt(0)
        commentByUser?.let { parcel.writeInt(1); parcel.writeInt(if(it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(commentDate)
        parcel.writeLong(commentId)
        parcel.writeInt(noOfComments)
        parcel.writeInt(comments.size)
        comments.forEach{it.writeToParcel(parcel,flags)}
        parcel.writeString(lastUpdate)
        like?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // This is the last field written, and it matches the final readLong in the Parcel
        // constructor.
        parcel.writeLong(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsItem> {
        override fun createFromParcel(parcel: Parcel): CommentsItem {
            return CommentsItem(parcel)
        }

        override fun newArray(size: Int): Array<CommentsItem?> {
            return arrayOfNulls(size)
        }
    }
}
