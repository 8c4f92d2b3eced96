package com.evsaria.profile.model

import com.google.gson.annotations.SerializedName

/** PUT /v1/user/{userId}/profilePicture: the picture as base64 (Uri.encodeToBase64). */
data class ImageUpdateRequest(
    @SerializedName("profile_picture") val profilePicture: String
)
