/*
 * Parcelable progress toward a training badge, also mapped by Gson. The badge fields are optional,
 * and the nullable id is parcelled behind a presence flag so readers and writers stay aligned.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When Gson reads JSON without totalBadges, the constructor default of 0 is not run, so the field
 * holds 0 from Java's zeroed memory.
 */
data class TrainProgress(
    @SerializedName("badgeId")
    val badgeId: Int? = null,
    @SerializedName("badgeName")
    val badgeName: String? = null,
    @SerializedName("badgeUrl")
    val badgeUrl: String? = null,
    @SerializedName("totalBadges")
    var totalBadges: Int = 0,
    @SerializedName("value")
    var value: Int
) : Parcelable {

    /**
     * Reads in writeToParcel's order; for badgeId 7 the parcel starts 1, 7, while for null it
     * starts 0 and the next value read is badgeName.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * Null strings pass through writeString, and readString returns them as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 marks a missing id; a 1 is followed by the id itself
        if (badgeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // badgeId is a val, so the smart cast from the null check holds here.
            writeInt(badgeId)
        }
        writeString(badgeName)
        writeString(badgeUrl)
        writeInt(totalBadges)
        writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainProgress> = object : Parcelable.Creator<TrainProgress> {
            override fun createFromParcel(source: Parcel): TrainProgress = TrainProgress(source)
            override fun newArray(size: Int): Array<TrainProgress?> = arrayOfNulls(size)
        }
    }
}
