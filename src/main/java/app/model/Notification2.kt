/*
 * Holds one notification, mapped by Gson from camelCase keys and passed as a Parcelable. All nine
 * fields are private vars with non-null defaults, so other code sees the data only through
 * toString and the parcel. A parcel carries no field names, so writeToParcel and CREATOR must list
 * the fields in the same order and with the same types.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification2(
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("createdAt")
    private var createdAt: Long = 0L,
    @SerializedName("event")
    private var event: String = "",
    @SerializedName("logoUrl")
    private var logoUrl: String = "",
    @SerializedName("message")
    private var message: String = "",
    @SerializedName("payload")
    private var payload: String = "",
    @SerializedName("stageId")
    private var stageId: Int = 0,
    @SerializedName("title")
    private var title: String = "",
    @SerializedName("topic")
    private var topic: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification2> = object : Parcelable.Creator<Notification2> {
            // Each !! read fails only if a null was written. writeToParcel writes only the
            // non-null String fields, so a round trip restores every value.
            override fun createFromParcel(parcel: Parcel): Notification2 {
                return Notification2(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Notification2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overrides the generated text, lists each field by hand and labels the object Notification.
     */
    override fun toString(): String {
        return "Notification(id=$id, createdAt=$createdAt, event=$event, logoUrl=$logoUrl, message=$message, " +
            "payload=$payload, stageId=$stageId, title=$title, topic=$topic)"
    }

    /**
     * Writes an int, a long, four strings, an int and two strings, which is the order
     * createFromParcel reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(createdAt)
        parcel.writeString(event)
        parcel.writeString(logoUrl)
        parcel.writeString(message)
        parcel.writeString(payload)
        parcel.writeInt(stageId)
        parcel.writeString(title)
        parcel.writeString(topic)
    }
}
