/*
 * Holds one notification record that Gson fills from the JSON keys named in the annotations and
 * that Android can pass between components as a Parcelable. writeToParcel writes the nine fields
 * in a fixed order, and the private creator, exposed as CREATOR, reads them back in that same
 * order to build a new instance.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GameNotification(

    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("createdAt")
    var createdAt: Long = 0,
    @SerializedName("event")
    var event: String = "",
    @SerializedName("logoUrl")
    var logoUrl: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("payload")
    var payload: String = "",
    @SerializedName("stageId")
    var stageId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("topic")
    var topic: String = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format: createFromParcel reads the same types in the same
     * sequence, so adding, removing or reordering a field must be done in both places, or later
     * values are read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(createdAt)
        out.writeString(event)
        out.writeString(logoUrl)
        out.writeString(message)
        out.writeString(payload)
        out.writeInt(stageId)
        out.writeString(title)
        out.writeString(topic)
    }

    private class GameNotificationCreator : Parcelable.Creator<GameNotification> {
        override fun createFromParcel(parcel: Parcel): GameNotification {
            val id = parcel.readInt()
            val createdAt = parcel.readLong()
            // The !! throws a NullPointerException if the parcel yields a null string, because
            // every string property is non-nullable.
            val event = parcel.readString()!!
            val logoUrl = parcel.readString()!!
            val message = parcel.readString()!!
            val payload = parcel.readString()!!
            val stageId = parcel.readInt()
            val title = parcel.readString()!!
            val topic = parcel.readString()!!
            return GameNotification(
                id = id,
                createdAt = createdAt,
                event = event,
                logoUrl = logoUrl,
                message = message,
                payload = payload,
                stageId = stageId,
                title = title,
                topic = topic
            )
        }

        override fun newArray(size: Int): Array<GameNotification?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GameNotification> = GameNotificationCreator()
    }
}
