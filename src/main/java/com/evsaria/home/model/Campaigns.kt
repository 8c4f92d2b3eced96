/*
 * Holds one campaign record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and CREATOR must handle the eight fields in one shared order. The
 * companion also holds Int layout codes and String event names.
 */
package com.evsaria.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, whose @SerializedName keys map JSON names.
 */
@Keep
data class Campaigns(
    @SerializedName("action_event") val actionEvent: String,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("campaign_id") val campaignId: Int,
    @SerializedName("image") val image: String? = null,
    @SerializedName("message_body") val messageBody: String? = null,
    @SerializedName("message_layout") val messageLayout: Int,
    @SerializedName("message_title") val messageTitle: String? = null,
    @SerializedName("trigger_event") val triggerEvent: String
) : Parcelable {

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in that same order.
     * Adding or reordering a field means changing both methods together, or values shift into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionEvent)
        parcel.writeString(buttonText)
        parcel.writeInt(campaignId)
        parcel.writeString(image)
        parcel.writeString(messageBody)
        parcel.writeInt(messageLayout)
        parcel.writeString(messageTitle)
        parcel.writeString(triggerEvent)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val DIALOG = 1
        const val BANNER = 0
        const val PROGRAMSUBSCRIPTION = "ProgramSubscription"
        const val PROGRAMTOURNAMENT = "ProgramTournament"
        const val PROGRAMHOME = "ProgramHome"
        const val GIDIMOHOME = "evsariaHome"
        const val PROGRAMTRAIN = "ProgramTrain"
        const val PROGRAMBATTLE = "ProgramBattle"

        @JvmField
        val CREATOR: Parcelable.Creator<Campaigns> = object : Parcelable.Creator<Campaigns> {
            override fun createFromParcel(parcel: Parcel): Campaigns {
                // actionEvent and triggerEvent are non-null, so a null string read for either
                // throws NullPointerException through the !! operator.
                return Campaigns(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Campaigns?> {
                return arrayOfNulls(size)
            }
        }
    }
}
