package response

import com.google.gson.annotations.SerializedName

/**
 * An envelope holding one item in data, read by the Rx variants of the messaging calls.
 */
class ItemResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null
)
