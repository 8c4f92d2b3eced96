package giphy

import com.google.gson.annotations.SerializedName

/**
 * A page of Giphy's trending or search answer.
 */
data class GiphyResult(
    @SerializedName("data") val data: List<GiphyItem> = emptyList()
)
