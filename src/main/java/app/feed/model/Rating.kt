/*
 * Holds agree, disagree and like counts, each of which may be null, parsed from JSON and carried
 * in a Parcel. Each count is written as a presence flag, and the value follows only when the flag
 * is 1. The creator reads flag then value in the same order, so null and 0 stay distinct.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("agree")
    var agree: Int? = 0,
    @SerializedName("disagree")
    var disagree: Int? = 0,
    @SerializedName("like")
    val likes: Int? = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (agree == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // agree is a var, so Kotlin cannot smart-cast it after the null check and needs !!
                // here. likes is a val and needs none.
                writeInt(agree!!)
            }

            if (disagree == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(disagree!!)
            }

            if (likes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(likes)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Rating> = RatingCreator()
    }

    private class RatingCreator : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
