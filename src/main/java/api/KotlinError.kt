/*
 * Holds a numeric code and message that Gson maps from the "code" and "message" keys.
 */
package api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KotlinError(
    @SerializedName("code")
    @Expose
    val code: Int? = 0,

    @SerializedName("message")
    @Expose
    val message: String? = ""
)
