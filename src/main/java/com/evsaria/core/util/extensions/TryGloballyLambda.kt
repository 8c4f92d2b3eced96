/*
 * A suspending function object taking a CoroutineScope whose invoke does nothing.
 */
package com.evsaria.core.util.extensions

import kotlinx.coroutines.CoroutineScope

class TryGloballyLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No operation
    }
}
