/*
 * Holds stage and badge details for a topic, which Gson fills from JSON keys and which is
 * flattened into a Parcel either on its own or inside an AllTopic. Its CREATOR consumes exactly
 * the values writeToParcel emits, in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllTopicInfo(
    @SerializedName(value = "stageId") var stageId : Int? = null,
    @SerializedName(value = "stageName") var stageName : String? = null,
    @SerializedName(value = "badgeId") var badgeId : Int? = null,
    @SerializedName(value = "badgeName") var badgeName: String? = null,
    @SerializedName(value = "badgeLogoUrl") var badgeLogoUrl: String? = null,
    @SerializedName(value = "badgeCount") var badgeCount: Int? = 0

):Parcelable{

    companion object CREATOR : Parcelable.Creator<AllTopicInfo> {
        override fun createFromParcel(parcel: Parcel): AllTopicInfo {
            // Nullable Ints carry a leading presence flag, while Strings are read directly because
            // writeString records a null itself.
            return AllTopicInfo(
                ( parcel.readInt()).let { if ( it == 0 )null else parcel.readInt() },
                parcel.readString(),
                ( parcel.readInt()).let { if ( it == 0 )null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                ( parcel.readInt()).let { if ( it == 0 )null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<AllTopicInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
         return 0
    }

    /**
     * The order is stageId, stageName, badgeId, badgeName, badgeLogoUrl, badgeCount. Changing it,
     * or adding a field without updating createFromParcel, shifts every later read, and it also
     * corrupts the enclosing AllTopic.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        stageId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeString(stageName)

        badgeId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeString(badgeName)
        out.writeString(badgeLogoUrl)

        badgeCount?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }
}
