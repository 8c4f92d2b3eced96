/*
 * Carries the old and new passwords; either may be left out, defaulting to null.
 */
package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

data class PasswordRequest(
    @SerializedName("new_password")
    val newPassword: String? = null,

    @SerializedName("old_password")
    val oldPassword: String? = null
)
