/*
 * Written to a Parcel as content, order, type and read back in that same order by CREATOR; moving
 * a field in one without the other misreads every slide.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One slide of a stage theme, shaped like Slide.
 */
data class StageSlide(
    @SerializedName("content")
    val content: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("type")
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(order)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    /**
     * Being a companion named CREATOR makes it the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<StageSlide> {
        override fun createFromParcel(parcel: Parcel) =
            StageSlide(parcel.readString(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<StageSlide?> = arrayOfNulls(size)
    }
}
