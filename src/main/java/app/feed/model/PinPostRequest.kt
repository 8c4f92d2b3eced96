/*
 * Carries a request to pin or unpin one post, which Gson serializes as pin and post_id. It is
 * parcelled as an int flag followed by the post id.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PinPostRequest(
        @SerializedName("pin") private val pin: Boolean = false,
        @SerializedName("post_id") private val postId: Long = -1) : Parcelable {
    /**
     * Any nonzero int reads back as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(pin) 1 else 0)
        parcel.writeLong(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinPostRequest> {
        override fun createFromParcel(parcel: Parcel): PinPostRequest {
            return PinPostRequest(parcel)
        }

        override fun newArray(size: Int): Array<PinPostRequest?> {
            return arrayOfNulls(size)
        }
    }
}
