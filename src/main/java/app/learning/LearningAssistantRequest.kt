package app.learning

import bg.c_2

/**
 * Request body carrying the chosen assistant under the key learning_assistant.
 */
data class LearningAssistantRequest(
    @c_2("learning_assistant")
    val learningAssistant: String
)
