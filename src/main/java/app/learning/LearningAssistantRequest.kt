/*
 * Request body sending the chosen assistant under "learning_assistant".
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class LearningAssistantRequest(
    @SerializedName("learning_assistant")
    val learningAssistant: String
)
