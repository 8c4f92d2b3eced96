/*
 * Gson-mapped assistant details, with short-named getters that forward to the serialized fields.
 */
package app.learning

import com.google.gson.annotations.SerializedName

data class LearningAssistantResponse(
    @SerializedName("learning_assistant_id")
    val learningAssistantId: Int,
    @SerializedName("learning_assistant_name")
    val learningAssistantName: String,
    @SerializedName("learning_assistant_image")
    val learningAssistantImage: String
) {

    /**
     * Lists only the three constructor fields; the forwarding getters below are left out.
     */
    override fun toString(): String {
        return "LearningAssistantResponse(learningAssistantId=$learningAssistantId, learningAssistantName=$learningAssistantName, learningAssistantImage=$learningAssistantImage)"
    }

    // The names the onboarding screens read.
    val id: Int get() = learningAssistantId
    /**
     * These getters hold no state of their own; each reads the matching constructor field on every
     * call.
     */
    val name: String get() = learningAssistantName
    val photoUrl: String get() = learningAssistantImage
}
