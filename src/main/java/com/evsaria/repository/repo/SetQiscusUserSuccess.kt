package com.evsaria.repository.repo

import ch.d_2

/**
 * Ignores the success result.
 */
object SetQiscusUserSuccess : (d_2) -> Unit {
    override fun invoke(account: d_2) {
    }

}
