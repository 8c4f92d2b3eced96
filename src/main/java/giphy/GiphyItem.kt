package giphy

import com.google.gson.annotations.SerializedName

/**
 * One GIF or sticker; [url] is the image of its fixed-width rendition.
 */
data class GiphyItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("images") val images: Images? = null
) {
    val url: String get() = images?.fixedWidth?.url.orEmpty()

    data class Images(@SerializedName("fixed_width") val fixedWidth: Rendition? = null)

    data class Rendition(@SerializedName("url") val url: String? = null)
}
