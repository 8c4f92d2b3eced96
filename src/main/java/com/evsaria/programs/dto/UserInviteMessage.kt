package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

/**
 * User invite message. Made of invite ID, URL to visit and message to display to user.
 */
data class UserInviteMessage(
        @SerializedName("invite_id")
        val inviteId: String = "",
        @SerializedName("invite_url")
        val inviteUrl: String = "",
        @SerializedName("message")
        val message: String = ""
)
