package app.auth

import bg.c_2

/**
 * Request body that pairs a device id with its push notification id.
 */
data class PushFirebaseIdRequest(
    @c_2("device_id")
    private var deviceId: String? = "",
    @c_2("pushnotification_id")
    var pushNotificationId: String? = ""
)
