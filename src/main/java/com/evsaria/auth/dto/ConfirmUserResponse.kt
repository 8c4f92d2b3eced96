/*
 * Holds the user fields returned by a confirm call, mapped by Gson from snake_case JSON keys, and
 * writes them to a Parcel and reads them back.
 */
package com.evsaria.auth.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmUserResponse(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("learner_id") val learnerId: String,
    @SerializedName("profile_picture") val profilePicture: String
): Parcelable{

    /**
     * The write order must match the read order in createFromParcel, field by field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(firstName)
            writeString(lastName)
            writeString(learnerId)
            writeString(profilePicture)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfirmUserResponse> {
        /**
         * Each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = ConfirmUserResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<ConfirmUserResponse>(size)
    }

    override fun describeContents() = 0
}
