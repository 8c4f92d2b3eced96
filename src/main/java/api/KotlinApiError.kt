/*
 * Holds the single "error" string Gson reads from an error body.
 */
package api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KotlinApiError(
    @SerializedName("error")
    @Expose
    val error: String? = null
)
