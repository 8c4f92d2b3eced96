/*
 * Holds the server's pin state for a post. Only pinned is public, and postId travels with it
 * through the Parcel.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PinPostResponse(
        @SerializedName("pinned") val pinned: Boolean = false,
        @SerializedName("post_id") private val postId: Long = -1) : Parcelable {
    /**
     * Reads the pinned flag as a nonzero int and then the post id, in the order writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readLong()) {
    }

    /**
     * The boolean goes out as 1 or 0, because the Parcel stores the flag as an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(pinned) 1 else 0)
        parcel.writeLong(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinPostResponse> {
        override fun createFromParcel(parcel: Parcel): PinPostResponse {
            return PinPostResponse(parcel)
        }

        override fun newArray(size: Int): Array<PinPostResponse?> {
            return arrayOfNulls(size)
        }
    }
}
