package app.learning

import bg.c_2

/**
 * With no argument the body sends completed as false.
 */
data class CompletionRequest(
    @c_2("completed")
    val completed: Boolean = false
)
