package app.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a private setter, so values arrive only through the annotated field
 * names @Expose and @SerializedName map from the payload keys; code outside the class can read but never assign
 * them.
 */
class Notification2 {
    @field:Expose
    @field:SerializedName("notification_id")
    var notificationId: String? = null
        private set

    @field:Expose
    @field:SerializedName("request_type")
    var requestType: String? = null
        private set

    @field:Expose
    @field:SerializedName("event")
    var event: String? = null
        private set

    @field:Expose
    @field:SerializedName("event_parameters")
    var eventParameters: String? = null
        private set

    @field:Expose
    @field:SerializedName("subject")
    var subject: String? = null
        private set

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null
        private set

    @field:Expose
    @field:SerializedName("created_at")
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
