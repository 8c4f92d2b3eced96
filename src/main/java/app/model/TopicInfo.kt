/*
 * Carries a topic's stage and badge details, with every field optional except badgeCount, and
 * makes them Parcelable. writeToParcel and CREATOR share one field order: stageId, stageName,
 * badgeId, badgeName, badgeLogoUrl, badgeCount.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicInfo(
    @SerializedName("stageId")
    var stageId: Int? = null,
    @SerializedName("stageName")
    var stageName: String? = null,
    @SerializedName("badgeId")
    var badgeId: Int? = null,
    @SerializedName("badgeName")
    var badgeName: String? = null,
    @SerializedName("badgeLogoUrl")
    var badgeLogoUrl: String? = null,
    @SerializedName("badgeCount")
    var badgeCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable ints are written as a presence flag followed by the value
        stageId?.also { dest.writeInt(1); dest.writeInt(it) } ?: run { dest.writeInt(0) }
        dest.writeString(stageName)
        badgeId?.also { dest.writeInt(1); dest.writeInt(it) } ?: run { dest.writeInt(0) }
        dest.writeString(badgeName)
        dest.writeString(badgeLogoUrl)
        // badgeCount is non-null with a default of 0, so it is written bare with no presence flag.
        dest.writeInt(badgeCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfo> = object : Parcelable.Creator<TopicInfo> {
            // Each nullable id read first takes the flag, and only a nonzero flag triggers a
            // second readInt, which keeps the following strings aligned; for example, a null
            // stageId uses up one int and stageName is read next.
            override fun createFromParcel(source: Parcel): TopicInfo = TopicInfo(
                stageId = if (source.readInt() == 0) null else source.readInt(),
                stageName = source.readString(),
                badgeId = if (source.readInt() == 0) null else source.readInt(),
                badgeName = source.readString(),
                badgeLogoUrl = source.readString(),
                badgeCount = source.readInt()
            )

            // Returns null-filled slots for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<TopicInfo?> = arrayOfNulls(size)
        }
    }
}
