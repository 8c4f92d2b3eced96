/*
 * Describes a topic received as JSON through Gson and passed between Android components as a
 * Parcelable. writeToParcel and the CREATOR handle the fields in the same order, and the nested
 * info object is written inline through AllTopicInfo's own methods.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllTopic(
    @SerializedName(value = "id") var id: Int? = 0,
    @SerializedName(value = "alreadyAdded") var alreadyAdded : Boolean = false,
    @SerializedName(value = "topicName") var topicName: String? = "",
    @SerializedName(value = "info") var topicInfo: AllTopicInfo? = null
):Parcelable{

    companion object CREATOR : Parcelable.Creator<AllTopic> {
        override fun createFromParcel(parcel: Parcel): AllTopic {
            // Reads must mirror writeToParcel: each nullable value is preceded by a flag, so an id
            // of 5 arrives as 1 then 5, and a null id arrives as a lone 0.
            return AllTopic(
                ( parcel.readInt()).let { if ( it == 0 )null else parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readString(),
                ( parcel.readInt()).let { if ( it == 0 )null else AllTopicInfo.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<AllTopic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
         return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        id?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)

        out.writeInt((if (alreadyAdded) 1 else 0))
        out.writeString(topicName)
        topicInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
