package com.evsaria.messaging.util

import java.io.File

/**
 * Image file checks of the chat's photo lists.
 */
object ImageUtil {
    fun isGif(file: File): Boolean = Answer.isGif(file)
}
