package response

import com.google.gson.annotations.SerializedName

/**
 * An envelope holding a page of items in data, with the next page index when there is one.
 */
class PagedResult<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val results: List<T>? = null,
    @SerializedName("nextIndex") val nextIndex: Int? = null
)
