package app.notification

import bg.a_2
import bg.c_2

/**
 * Every field is nullable with a private setter, so values arrive only through the annotated field
 * names a_2 and c_2 map from the payload keys; code outside the class can read but never assign
 * them.
 */
class Notification {
    @field:a_2
    @field:c_2("notification_id")
    var notificationId: String? = null
        private set

    @field:a_2
    @field:c_2("request_type")
    var requestType: String? = null
        private set

    @field:a_2
    @field:c_2("event")
    var event: String? = null
        private set

    @field:a_2
    @field:c_2("event_parameters")
    var eventParameters: String? = null
        private set

    @field:a_2
    @field:c_2("subject")
    var subject: String? = null
        private set

    @field:a_2
    @field:c_2("message")
    var message: String? = null
        private set

    @field:a_2
    @field:c_2("created_at")
    var createdAt: String? = null
        private set

    /**
     * Null fields print as the text null inside the quotes, so a missing value and the literal
     * string "null" look the same here.
     */
    override fun toString(): String {
        return "Notification{" +
                "notificationId='" + notificationId + '\'' +
                ", requestType='" + requestType + '\'' +
                ", event='" + event + '\'' +
                ", eventParameters='" + eventParameters + '\'' +
                ", subject='" + subject + '\'' +
                ", message='" + message + '\'' +
                ", createdAt='" + createdAt + '\'' +
                '}'
    }
}
