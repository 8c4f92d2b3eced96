package network

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the older endpoints; data is null when the server sends none.
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
