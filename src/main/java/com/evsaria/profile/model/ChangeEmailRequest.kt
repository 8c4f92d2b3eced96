/*
 * Carries a replacement email address, written to JSON under the key new_email.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
        @field:SerializedName("new_email") val newEmail: String
)
