/*
 * Gson request body pairing a device id with its push-notification id, both defaulting to "".
 */
package app.auth

import com.google.gson.annotations.SerializedName

data class PushFirebaseIdRequest(
    @SerializedName("device_id")
    private var deviceId: String? = "",
    @SerializedName("pushnotification_id")
    var pushNotificationId: String? = ""
)
