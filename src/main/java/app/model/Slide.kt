/*
 * Holds one slide's content, type and order number, decoded by Gson and Parcelable for passing
 * between screens.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Slide(
    @SerializedName("content")
    val content: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("type")
    val type: String?
) : Parcelable
