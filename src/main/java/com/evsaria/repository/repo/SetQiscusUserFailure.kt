/*
 * A failure handler for setting the chat user that ignores the throwable.
 */
package com.evsaria.repository.repo

object SetQiscusUserFailure : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
