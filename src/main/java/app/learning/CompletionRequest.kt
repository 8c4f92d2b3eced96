/*
 * Request body carrying a completed flag, serialized as "completed" and false by default.
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class CompletionRequest(
    @SerializedName("completed")
    val completed: Boolean = false
)
