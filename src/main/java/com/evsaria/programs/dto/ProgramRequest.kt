package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

/**
 * A data-reward claim: the phone number (national form, no leading zero) to credit, and for a
 * friend-invite reward the id of the user who invited.
 */
data class ProgramRequest(
    @SerializedName("invited_user_id") val invitedUserId: String?,
    @SerializedName("phone_number") val phoneNumber: String
)
