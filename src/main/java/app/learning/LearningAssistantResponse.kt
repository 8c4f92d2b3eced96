package app.learning

import bg.c_2

data class LearningAssistantResponse(
    @c_2("learning_assistant_id")
    val learningAssistantId: Int,
    @c_2("learning_assistant_name")
    val learningAssistantName: String,
    @c_2("learning_assistant_image")
    val learningAssistantImage: String
) {

    /**
     * The output lists every field by name, in declaration order.
     */
    override fun toString(): String {
        return "LearningAssistantResponse(learningAssistantId=$learningAssistantId, learningAssistantName=$learningAssistantName, learningAssistantImage=$learningAssistantImage)"
    }
}
