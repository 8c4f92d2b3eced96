/*
 * Holds one friend or contact entry as parsed from JSON by Gson field names, and lets it pass
 * between Android components as a Parcelable. writeToParcel and FriendCreator must stay in step:
 * fields go out and come back in the same order, with roomId preceded by a 0/1 presence marker and
 * the non-JSON flag stored as an int. The companion holds the friendStatus codes and picks one of
 * two handler strings by the debug configuration.
 */
package com.evsaria.messaging.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.logging2.AppConfig
import com.google.gson.annotations.SerializedName

@Keep
data class Friend(
        @SerializedName("chat_id")
        val chatId: String = "",
        @SerializedName("conversation_id")
        val conversationId: String = "",
        @SerializedName("dob")
        val dob: String = "",
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("friend_status")
        val friendStatus: Int = 0,
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("location")
        val location: String = "",
        @SerializedName("picture_url")
        val pictureUrl: String = "",
        @SerializedName("room_channel_id")
        val roomChannelId: String = "",
        @SerializedName("room_id")
        val roomId: Long? = null,
        @SerializedName("status_message")
        val statusMessage: String = "",

        // not mapped from JSON
        val isEvsariaHandler: Boolean = false) : Parcelable {
    companion object {
        /**
         * friendStatus holds one of these codes; its default of 0 matches none of them.
         */
        const val STATUS_EVSARIA_USER_FRIEND = 1
        const val STATUS_PENDING_FRIEND_INVITE = 2
        const val STATUS_CONTACT_EVSARIA_USER = 3
        // A suggestion sent a friend request: listed with the suggestions as added
        const val STATUS_FRIEND_REQUEST_SENT = 4

        // Release handler
        private const val EVSARIA_HANDLER = "assistant-96B61234E7"

        // Debug handler
        private const val EVSARIA_HANDLER_DEBUG = "assistant-4ed3"

        @JvmField
        val CREATOR = FriendCreator()
        /**
         * Chosen once, when the companion is initialised: the debug string when
         * AppConfig.isDebug() is true, and the release one otherwise.
         */
        val evsariaHandler: String = when (AppConfig.isDebug()) {
            true -> EVSARIA_HANDLER_DEBUG
            else -> EVSARIA_HANDLER
        }
    }


    /**
     * Joins the names with a space and trims the result, so first name "Ann" with an empty last
     * name gives "Ann", and two empty names give an empty string.
     */
    val fullName: String
        get() = "$firstName $lastName".trim()

    class FriendCreator : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            // The reads mirror writeToParcel exactly, including the 0/1 marker before roomId and
            // the int for isEvsariaHandler.
            return Friend(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatId)
        out.writeString(conversationId)
        out.writeString(dob)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeInt(friendStatus)
        out.writeString(gender)
        out.writeString(location)
        out.writeString(pictureUrl)
        out.writeString(roomChannelId)

        if (roomId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(roomId)
        }

        out.writeString(statusMessage)
        out.writeInt(if (isEvsariaHandler) 1 else 0)
    }
}
